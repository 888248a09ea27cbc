/*
 * A label slot that looks up its key in the current language's text table on every invocation and
 * draws the result as plain text; unlike LabelContent, it draws without asking the composer
 * whether it may skip.
 */
package unnamed;

import kotlin.Unit;

/**
 * A composable label slot showing the text of one key: the labels of the subscription screen's
 * fields and chips (ClosableUtils.amountLabel, ...).
 */
public final class LabelText implements ColorSpec {
    public final String key;

    public LabelText(String key) {
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TextKt.b(Strings.lookup(this.key, LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
