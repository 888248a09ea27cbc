/*
 * Places a node's placeable at a position that owner.f0 works out from the outer coordinates and
 * the layout direction. The outer point is moved back by the placeable's Q and R and packed into
 * one long. f0 then maps it, and el1.i applies the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlacementOffsetLambda implements Function1 {
    public final ct2 owner;
    public final int outerX;
    public final fl1 placeable;
    public final int outerY;
    public final l61 layoutScope;

    public PlacementOffsetLambda(ct2 owner, int outerX, fl1 placeable, int outerY, l61 layoutScope) {
        this.owner = owner;
        this.outerX = outerX;
        this.placeable = placeable;
        this.outerY = outerY;
        this.layoutScope = layoutScope;
    }

    @Override
    public final Object invoke(Object node) {
        el1 layoutNode = (el1)node;
        Function2 function = this.owner.f0;
        // Worked example: outerX 10 with Q 3 gives 7 in the high half, and outerY 5 with R 2 gives
        // 3 in the low half. The & 0xFFFFFFFFL mask stops a negative y, such as -1, from
        // sign-extending over x.
        int offset_x = this.outerX - this.placeable.Q;
        // x goes into the high 32 bits, y into the low 32 bits.
        long base = ((long)offset_x << 32) | ((long)(this.outerY - this.placeable.R) & 0xFFFFFFFFL);
        ht0 input = new ht0(base);
        // f0's result must be an at0, and its packed field a is used as the final position.
        long result = ((at0)function.invoke(input, this.layoutScope.getLayoutDirection())).a;
        fl1 positioned = this.placeable;
        // The same placeable whose Q and R set the input is the one placed. Unit.INSTANCE is
        // returned because Function1 must return an Object.
        el1.i(layoutNode, positioned, result);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
