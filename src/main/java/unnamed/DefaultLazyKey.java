/*
 * Parcelable key holding a single int index; two keys are equal exactly when their indexes match,
 * and the hash is the index's own Integer hash.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
        /**
         * Parcel reader paired with writeToParcel, built as a LazyKeyCreator with selector byte 1.
         */
        public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new LazyKeyCreator((byte) 1);
        public final int index;

        public DefaultLazyKey(int index) {
            this.index = index;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DefaultLazyKey)) return false;
            DefaultLazyKey o = (DefaultLazyKey) other;
            if (index != o.index) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(index);
        }

        @Override
        public String toString() {
            return FormatKt.formatIndex(index, "DefaultLazyKey(index=", ")");
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Only the index is written, so each key takes exactly one int in the parcel.
            parcel.writeInt(index);
        }
    }
