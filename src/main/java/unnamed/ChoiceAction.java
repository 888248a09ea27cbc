/*
 * Renders a chip label: invoke draws value, then a space and the rouble sign, with TextKt.b on the
 * composer it receives, and passes null or zero for the other text arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A chip's label slot: kind 2 shows a preset top-up amount in roubles.
 */
public final class ChoiceAction implements Function2 {
    public final String value;
    public final byte kind;

    public ChoiceAction(String value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A value of "500" is drawn as "500 ₽".
        TextKt.b(this.value + " \u20bd", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
