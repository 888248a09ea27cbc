/*
 * Holds resume state for a suspending call on SuspendingOwner; resumeWith stores the result, sets
 * the sign bit of state, then re-enters owner.run with this continuation.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public Object value;
    public int state;
    public final SuspendingOwner owner;

    public SuspendContinuation(SuspendingOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.value = result;
        // Setting only the sign bit keeps the low bits, so state 1 becomes 0x80000001 and reads as
        // negative.
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
