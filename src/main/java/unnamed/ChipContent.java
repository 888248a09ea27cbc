/*
 * Composes a chip from content and colors fixed at construction. Each invocation wraps the
 * trailing content and label into one composable lambda, reads one more color from the theme, and
 * passes everything to ChipLayout.chip. When recomposition can be skipped, it emits nothing.
 */
package unnamed;

public final class ChipContent implements SuspendFunction2 {
    public final SuspendFunction2 leadingContent;
    public final SuspendFunction2 labelContent;
    public final ColorProvider style;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;
    public final SuspendFunction2 trailingContent;
    public final ComposableContent trailingLabel;

    public ChipContent(SuspendFunction2 lambda, SuspendFunction2 lambda2, ColorProvider style, long j, long j2, long j3, long j4, SuspendFunction2 lambda3, ComposableContent trailingLabel) {
        this.leadingContent = lambda;
        this.labelContent = lambda2;
        this.style = style;
        this.textColor = j;
        this.iconColor = j2;
        this.disabledTextColor = j3;
        this.disabledIconColor = j4;
        this.trailingContent = lambda3;
        this.trailingLabel = trailingLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int notInt = ((Number) obj2).intValue();
        if (composer.shouldCompose(notInt & 1, (notInt & 3) != 2)) {
            // The trailing content and label are combined through a SlotContent in variant 1 and
            // wrapped in a keyed composable lambda, which becomes the chip's first argument.
            ComposableContent trailing = StateFlowFactory.composableLambda(1367541877, new SlotContent(this.trailingContent, this.trailingLabel, (byte) 1), composer);
            // This color is looked up on every composition instead of being held in a field, and
            // it is passed between textColor and iconColor.
            long color = ThemeLookup.color(ArrayUtils.labelColor, composer);
            ChipLayout.chip(trailing, null, this.leadingContent, this.labelContent, this.style, this.textColor, color, this.iconColor, this.disabledTextColor, this.disabledIconColor, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
