/*
 * Builds the default AnalysisConfig once, when the class loads. It sets a 640x480 default size,
 * priority 1 and rotation 0. It adds a resolution spec that uses the default ratio with a
 * fallback-enabled size strategy bounded by the unassigned size, and it sets SDR as the dynamic
 * range. All values go into the request builder's mutable options, and the finished options are
 * snapshotted into DEFAULTS.
 */
package unnamed;

import android.util.Size;

public final class ImageAnalysisDefaults {
    public static final AnalysisConfig DEFAULTS;

    static {
        Size size = new Size(640, 480);
        AppConstants ratio = AppConstants.DEFAULT_RATIO;
        Size unassignedSize = SizeDefaults.UNASSIGNED;
        SizeStrategy builder = new SizeStrategy();
        builder.boundSize = unassignedSize;
        builder.fallbackEnabled = true;
        ResolutionSpec resolutionSpec = new ResolutionSpec(ratio, builder);
        CaptureRequestBuilder requestBuilder = new CaptureRequestBuilder((byte) 3);
        ConfigOption sizeOption = ImageOptions.DEFAULT_SIZE;
        MutableOptions options = requestBuilder.options;
        options.put(sizeOption, size);
        options.put(UseCaseOptions.DEFAULT_PRIORITY, 1);
        options.put(ImageOptions.ROTATION, 0);
        options.put(ImageOptions.RESOLUTION_SPEC, resolutionSpec);
        RangeMode sdr = RangeMode.SDR;
        if (!sdr.equals(sdr)) {
            throw new UnsupportedOperationException("ImageAnalysis currently only supports SDR");
        }
        options.put(RangeOptions.DYNAMIC_RANGE, sdr);
        DEFAULTS = new AnalysisConfig(OptionsSnapshot.copyOf(options));
    }
}
