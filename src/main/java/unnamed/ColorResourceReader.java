/*
 * Serves two uses. insert and swap keep a binary heap of long keys with stable handles, while
 * inflateComplexColor and readFloat read TypedArray attributes and OR each array's
 * changing-configuration bits into size. The heap methods read keys as a long[], but the attribute
 * readers read it as an XmlPullParser, so one instance can serve only one role without a
 * ClassCastException.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Shader;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class ColorResourceReader {
    public int size;
    /**
     * indices maps a heap slot to its handle. freeList maps a handle back to its slot, and for
     * free handles it links to the next free one.
     */
    public int[] indices;
    public int freeHead;
    public Object keys;
    public Object freeList;

    /**
     * Puts value in the end slot, takes the handle at freeHead, then sifts the value up. The
     * parent of slot s is ((s + 1) >> 1) - 1, so slot 4 has parent 1 and slots 1 and 2 have parent
     * 0. Sifting stops once yt0.p of the parent key and value is not positive. Returns the handle,
     * which keeps tracking the value's slot through later swaps.
     */
    public int insert(long value) {
        int needed = this.size + 1;
        long[] keyArr = (long[]) this.keys;
        int length = keyArr.length;
        if (needed > length) {
            int doubled = length * 2;
            long[] newKeys = new long[doubled];
            int[] newIndices = new int[doubled];
            jd.U(keyArr, newKeys, 0, 0, keyArr.length);
            jd.W(indices, newIndices, 0, 0, 14);
            this.keys = newKeys;
            indices = newIndices;
        }
        int slot = this.size;
        this.size = slot + 1;
        int[] freeArr = (int[]) this.freeList;
        int freeLength = freeArr.length;
        if (this.freeHead >= freeLength) {
            int doubled = freeLength * 2;
            freeArr = new int[doubled];
            for (int k = 0; k < doubled; k = freeArr[k] = k + 1) {
            }
            jd.W((int[]) this.freeList, freeArr, 0, 0, 14);
            this.freeList = freeArr;
        }
        int head = this.freeHead;
        this.freeHead = freeArr[head];
        long[] keysRef = (long[]) this.keys;
        keysRef[slot] = value;
        indices[slot] = head;
        freeArr[head] = slot;
        int parent;
        for (; slot > 0; slot = parent) {
            parent = (slot + 1 >> 1) - 1;
            if (yt0.p(keysRef[parent], value) <= 0) {
                break;
            }
            swap(parent, slot);
        }
        return head;
    }

    public ot inflateComplexColor(TypedArray array, Resources.Theme theme, String name, int index) {
        ot result;
        if (cy0.r((XmlPullParser) keys, name)) {
            TypedValue value = new TypedValue();
            array.getValue(index, value);
            int typeTag = value.type;
            // Types 28 to 31 are TypedValue's inline color int range, so the raw data is used
            // directly with no resource lookup.
            if (typeTag >= 28 && typeTag <= 31) {
                int rawData = value.data;
                result = new ot((Shader) null, rawData);
                addChangingConfigurations(array.getChangingConfigurations());
                return result;
            }
            Resources resources = array.getResources();
            int resourceId = array.getResourceId(index, 0);
            try {
                result = ot.j(resources, resourceId, theme);
            } catch (Exception ex) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", ex);
                result = null;
            }
            if (result != null) {
                addChangingConfigurations(array.getChangingConfigurations());
                return result;
            }
        }
        result = new ot((Shader) null, 0);
        addChangingConfigurations(array.getChangingConfigurations());
        return result;
    }

    public float readFloat(TypedArray array, String name, int index, float fallback) {
        // Without the attribute the fallback is returned unread, but the array's changing
        // configurations are recorded either way.
        float value = cy0.r((XmlPullParser) keys, name) ? array.getFloat(index, fallback) : fallback;
        addChangingConfigurations(array.getChangingConfigurations());
        return value;
    }

    /**
     * Swaps two heap slots and repoints both handles at their new slots, so handles returned by
     * insert stay valid.
     */
    public void swap(int first, int second) {
        long[] keyArr = (long[]) this.keys;
        int[] indexArr = this.indices;
        int[] freeArr = (int[]) this.freeList;
        long tmp = keyArr[first];
        keyArr[first] = keyArr[second];
        keyArr[second] = tmp;
        int tmpIdx = indexArr[first];
        int newIdx = indexArr[first] = indexArr[second];
        indexArr[second] = tmpIdx;
        freeArr[newIdx] = first;
        freeArr[tmpIdx] = second;
    }

    public void addChangingConfigurations(int config) {
        size |= config;
    }
}
