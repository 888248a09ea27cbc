/*
 * A SizeCropTransform made from a Size and an int, adding nothing of its own.
 */
package unnamed;

import android.util.Size;

public final class SizedImageSpec extends SizeCropTransform {
    public SizedImageSpec(Size size, int aspectRatio) {
        super(size, aspectRatio);
    }
}
