/*
 * Given a q02, adds one zz1 entry under a02.a for a selection handle. isStart chooses start or
 * end, leftSide chooses left or right, and the entry carries the value returned by timeSource.a().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleAction implements Function1 {
    public final de1 timeSource;
    public final boolean isStart;
    public final boolean leftSide;

    public SelectionHandleAction(de1 timeSource, boolean isStart, boolean leftSide) {
        this.timeSource = timeSource;
        this.isStart = isStart;
        this.leftSide = leftSide;
    }

    @Override
    public final Object invoke(Object value) {
        q02 drawScope = (q02) value;
        long now = timeSource.a();
        // The last flag is true unless the value, with the fixed mask applied, equals one fixed
        // constant.
        drawScope.a(a02.a, new zz1(isStart ? um0.SelectionStart : um0.SelectionEnd, now, leftSide ? yz1.Left : yz1.Right, (9223372034707292159L & now) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
