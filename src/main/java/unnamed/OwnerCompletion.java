/*
 * Acts as the continuation frame for owner.Y0. s stores the resumed result, sets the sign bit of
 * label, which is the Kotlin marker for a resumed frame, and calls Y0 again with this frame.
 */
package unnamed;

public final class OwnerCompletion extends dz {
    public j80 delegate;
    public b90 dispatcher;
    public Object result;
    public int label;
    public final jy1 owner;

    public OwnerCompletion(jy1 owner, dz completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.Y0(null, this);
    }
}
