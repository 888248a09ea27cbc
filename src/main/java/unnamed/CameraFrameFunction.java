/*
 * A two-argument function object that stores every argument of one FrameComposables.render call
 * and replays that call when invoked with a Composer and an Integer. The constructor keeps the
 * values and narrows defaults to a short. invoke casts the first argument to Composer and checks
 * the second. It computes update flags from the constant 385, passes everything to render and
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class CameraFrameFunction implements TwoArgFunction {
    public final boolean enabled;
    public final ActionHandler action;
    public final TwoArgFunction content;
    public final CompositionValue value;
    public final boolean checked;
    public final ColorSource colors;
    public final ContentStyle contentStyle;
    public final ContainerStyle containerStyle;
    public final InteractionState interaction;
    public final short defaults;

    public CameraFrameFunction(boolean enabled, ActionHandler action, TwoArgFunction content, CompositionValue value, boolean checked, ColorSource colors, ContentStyle contentStyle, ContainerStyle containerStyle, InteractionState interaction, int changed, int defaults) {
        this.enabled = enabled;
        this.action = action;
        this.content = content;
        this.value = value;
        this.checked = checked;
        this.colors = colors;
        this.contentStyle = contentStyle;
        this.containerStyle = containerStyle;
        this.interaction = interaction;
        // The cast to short keeps only the low 16 bits of defaults, so 65537 becomes 1.
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeHelpers.updateFlags(385);
        FrameComposables.render(this.enabled, this.action, this.content, this.value, this.checked, this.colors, this.contentStyle, this.containerStyle, this.interaction, composer, flags, this.defaults);
        return UnitValue.INSTANCE;
    }
}
