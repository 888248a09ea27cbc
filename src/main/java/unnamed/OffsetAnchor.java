package unnamed;

public final class OffsetAnchor extends FlowSlot {
    public long pendingOffset = -1;

    public CancellableCoroutine pendingBatch;

    @Override
    public final boolean allocate(SlotOwner owner) {
        EventChannel channel = (EventChannel) owner;
        // A non-negative offset means the slot is already allocated. -1, set at construction and
        // by free, marks it free.
        if (this.pendingOffset >= 0) return false;
        long offset = channel.head;
        // Keeps minCollectorIndex at or below every live collector. For example, with head 10 and
        // a minimum of 12, the minimum becomes 10.
        if (offset < channel.minCollectorIndex) channel.minCollectorIndex = offset;
        this.pendingOffset = offset;
        return true;
    }

    @Override
    public final Continuation[] free(SlotOwner owner) {
        EventChannel channel = (EventChannel) owner;
        long offset = this.pendingOffset;
        this.pendingOffset = -1;
        this.pendingBatch = null;
        return channel.freeCollectorSlot(offset);
    }
}
