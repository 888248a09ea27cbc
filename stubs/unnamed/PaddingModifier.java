// Stand-in for Compose foundation's PaddingKt / SizeKt under the names PaddingModifier.*: padding(m,
// all), height, size, fillWidth / FILL_WIDTH (fillMaxWidth), Default (no element).
package unnamed;

public final class PaddingModifier {
    public static final Modifier Default = ModifierCompanion.INSTANCE;
    public static final PaddingBase fillWidth = new PaddingBase("fillW");
    public static final FillElement FILL_WIDTH = SizeKt.a;
    public static final FillElement DEFAULT = SizeKt.a;

    /** height(dp), under the name the settings sections use. */
    public static Modifier verticalSpacing(Modifier modifier, float height) {
        return SizeKt.c(modifier, height);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return Modifier.of(modifier).padding(all, all, all, all);
    }

    public static Modifier height(Modifier modifier, float height) {
        return SizeKt.c(modifier, height);
    }

    /** heightIn(min, max): the stand-in keeps the minimum height only. */
    public static CompositionValue heightIn(Modifier modifier, float min, float max, int mask) {
        return new CompositionValue(min > 0 ? SizeKt.c(modifier, min) : Modifier.of(modifier));
    }

    public static Modifier size(Modifier modifier, float size) {
        return SizeKt.e(modifier, size);
    }
}
