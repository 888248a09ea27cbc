/*
 * Draws the captured text inside a row scope. Both tag branches run the same body: it checks bit 0
 * and bits 0 and 4 of the flag word through shouldExecute, then either emits TextKt.b with the
 * text or skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextRowLambda implements Function3 {
    /**
     * Chosen at construction, but both branches run identical code, so it does not change what is
     * drawn.
     */
    public final byte $type;
    public final String text;

    public TextRowLambda(String text, byte tag) {
        this.$type = tag;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch(this.$type) {
            case 0: {
                RowScope ctx = (RowScope)p1;
                Composer comp = (Composer)p2;
                int flags = ((Integer)p3).intValue();
                // getClass() throws NullPointerException for a null RowScope; the scope is not
                // otherwise used.
                ctx.getClass();
                Unit res_1;
                int cond = flags & 0x1;
                // skip is false only when bit 4 is set and bit 0 is clear: flags 16 gives false,
                // and flags 17 or 0 gives true.
                boolean skip = (flags & 0x11) != 16;
                if (comp.shouldExecute(cond, skip)) {
                    String str = text;
                    // Unlike the SettingsTextLambda rows, this call passes 2 in the tenth and
                    // twelfth positions and ends with the ints 0, 24960 and 241662.
                    TextKt.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, comp, 0, 24960, 241662);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            default: {
                RowScope ctx = (RowScope)p1;
                Composer comp = (Composer)p2;
                int flags = ((Integer)p3).intValue();
                ctx.getClass();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x11) != 16;
                if (comp.shouldExecute(cond, skip)) {
                    String str = text;
                    TextKt.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, comp, 0, 24960, 241662);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
        }
    }
}
