/*
 * Unwraps a DrawingCanvas, which the cast requires to be an AndroidDrawingCanvas, to its platform
 * Canvas; EMPTY_CANVAS is a shared, unattached one.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {
    public static final Canvas EMPTY_CANVAS = new Canvas();

    public static final Canvas asCanvas(DrawingCanvas $this$asCanvas) {
        $this$asCanvas.getClass();
        return ((AndroidDrawingCanvas) $this$asCanvas).nativeCanvas;
    }
}
