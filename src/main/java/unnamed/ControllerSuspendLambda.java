/*
 * Runs one of two calls on a go1 controller as a coroutine body, with kind selecting which one.
 * invoke builds a fresh instance for the given continuation through create and runs invokeSuspend
 * on it at once. invokeSuspend passes the resumed value to ResultSupport.throwOnFailure, then
 * calls target.a() for kinds 0, 3 and 6 or target.c() for every other kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ControllerSuspendLambda extends SuspendLambdaBase {
    /**
     * Values 0 to 6 keep their kind through create; any other value becomes 7, which like 1, 2, 4
     * and 5 ends in target.c().
     */
    public final byte kind;
    public final go1 controller;

    /**
     * Fields are set before super runs; the arity 2 given to super matches invoke(scope,
     * continuation).
     */
    public ControllerSuspendLambda(go1 controller, Continuation continuation, byte b) {
        this.kind = b;
        this.controller = controller;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // The scope goes to create but is not stored, so the new instance carries only controller,
        // kind and continuation.
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                ((ControllerSuspendLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ControllerSuspendLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ControllerSuspendLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ControllerSuspendLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ControllerSuspendLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ControllerSuspendLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((ControllerSuspendLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((ControllerSuspendLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies controller and kind into a new instance bound to the given continuation; the
        // second argument is ignored.
        byte b = this.kind;
        go1 target = this.controller;
        switch (b) {
            case 0:
                return new ControllerSuspendLambda(target, continuation, (byte) 0);
            case 1:
                return new ControllerSuspendLambda(target, continuation, (byte) 1);
            case 2:
                return new ControllerSuspendLambda(target, continuation, (byte) 2);
            case 3:
                return new ControllerSuspendLambda(target, continuation, (byte) 3);
            case 4:
                return new ControllerSuspendLambda(target, continuation, (byte) 4);
            case 5:
                return new ControllerSuspendLambda(target, continuation, (byte) 5);
            case 6:
                return new ControllerSuspendLambda(target, continuation, (byte) 6);
            default:
                return new ControllerSuspendLambda(target, continuation, (byte) 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        go1 target = this.controller;
        switch (b) {
            case 0:
                // ResultSupport.throwOnFailure(obj) is given the resumed value before the controller call in every
                // branch. Keep that order if branches are merged.
                ResultSupport.throwOnFailure(obj);
                target.a();
                return unit;
            case 1:
                ResultSupport.throwOnFailure(obj);
                target.c();
                return unit;
            case 2:
                ResultSupport.throwOnFailure(obj);
                target.c();
                return unit;
            case 3:
                ResultSupport.throwOnFailure(obj);
                target.a();
                return unit;
            case 4:
                ResultSupport.throwOnFailure(obj);
                target.c();
                return unit;
            case 5:
                ResultSupport.throwOnFailure(obj);
                target.c();
                return unit;
            case 6:
                ResultSupport.throwOnFailure(obj);
                target.a();
                return unit;
            default:
                ResultSupport.throwOnFailure(obj);
                target.c();
                return unit;
        }
    }
}
