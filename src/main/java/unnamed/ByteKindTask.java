/*
 * Suspend block that stores its arity as a byte and reports it through getArity. toString defers
 * to the parent when a completion exists and otherwise renders the lambda's name through
 * LambdaNames.
 */
package unnamed;

public abstract class ByteKindTask extends SuspendBlock implements ArityHolder {
    public final byte kind;

    public ByteKindTask(int arity, TaskContinuation continuation) {
        super(continuation);
        this.kind = (byte) arity;
    }

    @Override
    public final int getArity() {
        return this.kind;
    }

    @Override
    public final String toString() {
        if (this.completion != null) {
            return super.toString();
        }
        ReflectionHolder.factory.getClass();
        return LambdaNames.render(this);
    }
}
