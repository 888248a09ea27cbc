/*
 * Single-argument lambda whose kind picks one of four actions over a captured payload: placing
 * layout items, clamping and converting a color, drawing with an optional path clip, or cancelling
 * a task. Each branch casts both the argument and the payload to the types it needs, so each kind
 * must be constructed with a matching payload.
 */
package unnamed;

import java.util.ArrayList;

// 按 kind 分派的单参数 lambda
public final class SwitchTask extends ArityLambda implements UnaryFunction {
    public final byte kind;
    public final Object payload;

    public SwitchTask(Object obj, byte kind) {
        super(1);
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                // Places every item of the payload list at offset 0,0, in list order.
                PlacementScope scope = (PlacementScope) obj;
                ArrayList arrayList = (ArrayList) payload;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    PlacementScope.place(scope, (LayoutItem) arrayList.get(i), 0, 0);
                }
                return unit;
            case 1:
                // 把各分量限制在取值范围内后打包，再转换到目标色彩空间
                ColorComponents components = (ColorComponents) obj;
                // Lightness and alpha are clamped to 0..1 and both axes to -0.5..0.5; for example,
                // lightness 1.2, axisB -0.7 and alpha -0.1 become 1.0, -0.5 and 0.0.
                float lightness = components.lightness;
                float alpha = 0.0f;
                if (lightness < 0.0f) {
                    lightness = 0.0f;
                }
                float maxAlpha = 1.0f;
                if (lightness > 1.0f) {
                    lightness = 1.0f;
                }
                float axisA = components.axisA;
                float axisB = -0.5f;
                if (axisA < -0.5f) {
                    axisA = -0.5f;
                }
                float clampedB = 0.5f;
                if (axisA > 0.5f) {
                    axisA = 0.5f;
                }
                float rawB = components.axisB;
                if (!(rawB < -0.5f)) {
                    axisB = rawB;
                }
                if (!(axisB > 0.5f)) {
                    clampedB = axisB;
                }
                float rawAlpha = components.alpha;
                if (!(rawAlpha < 0.0f)) {
                    alpha = rawAlpha;
                }
                long packed = PackedColor.convert(
                        ColorPacking.pack(lightness, axisA, clampedB, !(alpha > 1.0f) ? alpha : maxAlpha, KnownColorSpaces.LAB),
                        (ColorSpec) payload);
                return new PackedColor(packed);
            case 2:
                DrawingScope drawScope = (DrawingScope) obj;
                LayerRenderer renderer = (LayerRenderer) payload;
                ShapePath path = renderer.outlinePath;
                // The path clip applies only when clipping is on, the outline is a path and the
                // path exists; otherwise content draws unclipped.
                if (renderer.clip && renderer.hasPathOutline && path != null) {
                    DrawingContext context = drawScope.getDrawingContext();
                    long previousSize = context.getSize();
                    // The canvas is saved before clipping and restored in finally, so an exception
                    // from drawContent still reaches restoreDrawing with the saved size.
                    context.getCanvas().save();
                    try {
                        ((DrawingContext) ((DrawingTransform) context.transform).context).getCanvas().clipPath(path);
                        renderer.drawContent(drawScope);
                    } finally {
                        SharedOps.restoreDrawing(context, previousSize);
                    }
                } else {
                    renderer.drawContent(drawScope);
                }
                return unit;
            default:
                // The throwable is not inspected; the payload task is cancelled with false.
                Throwable error = (Throwable) obj;
                ((CancellableTask) payload).cancel(false);
                return unit;
        }
    }
}
