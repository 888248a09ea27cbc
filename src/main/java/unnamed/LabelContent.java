/*
 * A composable lambda that draws the chip label for one font size option. invoke casts its two
 * arguments to the composer and the change flags. When the composer says the body must run, it
 * looks up "settings.font." plus the option in the current language and draws that text; otherwise
 * it skips to the end of the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A chip's label: kind 1 the font size option (small, medium, large) as the text table names it.
 */
public final class LabelContent implements Function2 {
    public final String option;
    public final byte kind;

    public LabelContent(String option, byte kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        int flags = (Integer) changed;
        // The second argument is true unless the two low bits equal 2, e.g. flags 2 gives (0,
        // false) and flags 3 gives (1, true).
        if (comp.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TextKt.b(Strings.lookup("settings.font." + this.option, LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 131070);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
