/*
 * Combines two roles over one target and one enabled flag: scroll and fling post-handlers that
 * pass leftover motion to a ScrollHandler, and camera2 hooks that read zoom bounds from a Range
 * and fill capture requests. The target's expected type depends on the method called, so each
 * instance must be built with the kind its callers use. enabled gates both the scroll handling and
 * the request's settings override.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Range

class ZoomController : ZoomCapability, CaptureCallback {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var target: Any? = null

    constructor(target: Any?, enabled: Boolean) {
        this.enabled = enabled
        this.target = target
    }

    constructor() : this(null, false)

    constructor(enabled: Boolean, label: String?) {
        this.enabled = enabled
        this.target = label
    }

    /**
     * Any nonzero mode enables it.
     */
    constructor(source: ControllerSource?, mode: Int) {
        this.target = source
        this.enabled = mode != 0
    }

    /**
     * marker is ignored; the defaults false and null stay.
     */
    constructor(marker: Int)

    override suspend fun onPostFling(consumed: Long, available: Long): Any? {
        var remaining = 0L
        if (enabled) {
            val handler = target as ScrollHandler
            if (!handler.isFlinging) {
                remaining = (handler.performFling(available) as VelocityValue).packed
            }
            // Returns available minus what performFling reports; while a fling already runs,
            // performFling is skipped and all of available is returned. Disabled returns zero.
            remaining = VelocityValue.subtract(available, remaining)
        }
        return VelocityValue(remaining)
    }

    override fun minZoom(): Float = (target as Range<*>).lower as Float

    override fun resetZoom() {}

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        if (enabled) {
            val handler = target as ScrollHandler
            // Leftover scroll is only applied when no other scroll is running
            if (!handler.state.isScrollInProgress()) {
                // The delta is reversed before dispatch and again after, so the consumed amount
                // comes back in the caller's direction.
                return handler.toOffset(handler.reverseIfNeeded(handler.state.dispatchRawDelta(handler.reverseIfNeeded(handler.toDelta(available)))))
            }
        }
        return 0L
    }

    override fun onCaptureResult(result: TotalCaptureResult) {}

    override fun maxZoom(): Float = (target as Range<*>).upper as Float

    override fun applyRequestSettings(builder: CaptureRequestBuilder) {
        // Zoom ratio is always reset to 1.0; the override is added only when enabled on API 34 or
        // above.
        builder.set(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f)
        if (enabled && Build.VERSION.SDK_INT >= 34) {
            builder.set(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1)
        }
    }

    companion object {
        @JvmStatic
        fun isLowLightBoostSupported(properties: CameraProperties): Boolean {
            // API 34 and below always report unsupported.
            if (Build.VERSION.SDK_INT <= 34) {
                return false
            }
            val modes = properties.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES) as IntArray?
            if (modes != null) {
                for (mode in modes) {
                    // 6 is the low-light boost auto-exposure mode
                    if (mode == 6) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
