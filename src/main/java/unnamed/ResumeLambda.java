/*
 * The inherited kind field holds the arity, always 3 here, while kind2 picks which argument types
 * invoke expects. invokeSuspend behaves the same for all kinds: it checks the incoming result and
 * returns UnitValue.
 */
package unnamed;

// 按 kind 区分的三参数挂起 lambda；invoke 新建实例并执行其挂起体
public final class ResumeLambda extends ByteKindTask implements TernaryFunction {
    /**
     * Dispatch selector (0, 1 or other), kept apart from the arity stored by ByteKindTask.
     */
    public final byte kind2;

    public ResumeLambda(int arity, TaskContinuation continuation, byte kind) {
        super(arity, continuation);
        this.kind2 = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind2;
        UnitValue unit = UnitValue.INSTANCE;
        // Each branch casts the arguments for its kind, so a wrong argument type throws
        // ClassCastException before any work. The fresh instance carries the caller's continuation
        // and the same kind.
        switch (kind) {
            case 0:
                TaskScope scope = (TaskScope) obj;
                long offset = ((PackedOffset) obj2).packedValue;
                TaskContinuation continuation = (TaskContinuation) obj3;
                new ResumeLambda(3, continuation, (byte) 0).invokeSuspend(unit);
                return unit;
            case 1:
                TaskScope scope2 = (TaskScope) obj;
                ((Number) obj2).floatValue();
                TaskContinuation continuation2 = (TaskContinuation) obj3;
                new ResumeLambda(3, continuation2, (byte) 1).invokeSuspend(unit);
                return unit;
            default:
                PressScope pressScope = (PressScope) obj;
                long offset2 = ((PackedOffset) obj2).packedValue;
                TaskContinuation continuation3 = (TaskContinuation) obj3;
                new ResumeLambda(3, continuation3, (byte) 2).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.kind2;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                // The incoming result goes to ResultChecks.throwOnFailure before the unit is
                // returned.
                ResultChecks.throwOnFailure(obj);
                return unit;
            case 1:
                ResultChecks.throwOnFailure(obj);
                return unit;
            default:
                ResultChecks.throwOnFailure(obj);
                return unit;
        }
    }
}
