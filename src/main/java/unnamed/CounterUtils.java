/*
 * Shares one static atomic id counter, and appends a ToggleElement carrying an action and an
 * enabled flag onto a modifier chain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CounterUtils {
    public static final AtomicInteger idCounter = new AtomicInteger();

    public static final ModifierChain applyGuard(ModifierChain guard, final boolean enabled, final SingleArgFunction action) {
        return guard.attach(new ToggleElement(action, enabled));
    }
}
