// Stand-in for Compose foundation's PaddingKt / SizeKt under the names PaddingModifier.*: padding(m,
// all), height, size, fillWidth / FILL_WIDTH (fillMaxWidth), Default (no element).
package unnamed;

public final class PaddingModifier {
    public static final t71 Default = ModifierCompanion.INSTANCE;
    public static final PaddingBase fillWidth = new PaddingBase("fillW");
    public static final FillElement FILL_WIDTH = SizeKt.a;
    public static final FillElement DEFAULT = SizeKt.a;

    /** height(dp), under the name the settings sections use. */
    public static t71 verticalSpacing(t71 modifier, float height) {
        return SizeKt.c(modifier, height);
    }

    public static t71 padding(t71 modifier, float all) {
        return t71.of(modifier).padding(all, all, all, all);
    }

    public static t71 height(t71 modifier, float height) {
        return SizeKt.c(modifier, height);
    }

    /** heightIn(min, max): the stand-in keeps the minimum height only. */
    public static CompositionValue heightIn(t71 modifier, float min, float max, int mask) {
        return new CompositionValue(min > 0 ? SizeKt.c(modifier, min) : t71.of(modifier));
    }

    public static t71 size(t71 modifier, float size) {
        return SizeKt.e(modifier, size);
    }
}
