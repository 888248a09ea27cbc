/*
 * A singleton provider that reports magnifiers as available and returns android.widget.Magnifier
 * instances wrapped in MagnifierWrapper. When useTextDefault is set, it uses the platform's
 * default magnifier for the view. Otherwise it converts size, corner radius and elevation to
 * pixels through the given density, and it applies only the values that are specified.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierProvider {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final MagnifierHandle create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, DensityScale density, float initialZoom) {
        if (useTextDefault) {
            return new MagnifierWrapper(new Magnifier(view));
        }
        long dpSize = density.sizeToPx(size);
        float cornerRadiusPx = density.dpToPx(cornerRadius);
        float elevationPx = density.dpToPx(elevation);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // 9205357640488583168L marks an unspecified size
        if (dpSize != 9205357640488583168L) {
            // The packed long holds the width's float bits in its high 32 bits and the height's in
            // its low 32 bits. Each is rounded to whole pixels.
            builder.setSize(ReceiverFlags.roundToInt(Float.intBitsToFloat((int) (dpSize >> 32))), ReceiverFlags.roundToInt(Float.intBitsToFloat((int) (dpSize & 4294967295L))));
        }
        // A NaN value leaves the builder's default in place, as it also does for elevation and
        // initial zoom.
        if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
        }
        if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }
        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        builder.setClippingEnabled(clippingEnabled);
        return new MagnifierWrapper(builder.build());
    }
}
