/*
 * Renders the stored text as one TextWidget when called with a ContentScope, a Composer and an
 * Integer flags word. Kind 0 emits it directly, and any other kind wraps the same call in a
 * composer group.
 */
package unnamed;

public final class TextLabelLambda implements ContentFunction {
    public final byte kind;
    public final String text;

    public TextLabelLambda(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte b = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean flag = false;
        switch (b) {
            case 0: {
                ContentScope scope = (ContentScope) o;
                Composer composer = (Composer) o1;
                int intValue = (Integer) o2;
                // getClass() throws NullPointerException when scope is null; otherwise the scope
                // is not used.
                scope.getClass();
                // This mask is 0x11: flags 16 gives (16 & 0x11) == 16, so shouldRender gets (0,
                // false), while flags 17 gives (1, true).
                if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16 ? true : flag)) {
                    TextWidget.compose(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ContentScope scope = (ContentScope) o;
                Composer composer = (Composer) o1;
                int intValue2 = (Integer) o2;
                scope.getClass();
                if (composer.shouldRender(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    // The group opened here with a fixed key is closed by endGroup(false) after
                    // the text is composed.
                    composer.startGroup(-773496903);
                    TextWidget.compose(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241662);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
