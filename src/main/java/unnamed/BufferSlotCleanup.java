/*
 * Cleanup handle tied to one buffered item of an EventChannel: dispose takes the item back out of
 * the channel's buffer, but only if that slot still holds this handle.
 */
package unnamed;

public final class BufferSlotCleanup implements CleanupHandle {
    public final EventChannel owner;
    public final long index;
    public final Object item;
    public final CancellableCoroutine callback;

    public BufferSlotCleanup(EventChannel owner, long index, Object item, CancellableCoroutine callback) {
        this.owner = owner;
        this.index = index;
        this.item = item;
        this.callback = callback;
    }

    // Clears this entry's buffer slot if it still holds it.
    @Override
    public final void dispose() {
        EventChannel channel = owner;
        // The whole check-and-clear runs under the channel's lock, so no other synchronized
        // channel work can interleave with it.
        synchronized (channel) {
            // Indices below the channel's head have already been consumed, so there is nothing
            // left to clear.
            if (index < channel.head()) {
                return;
            }
            Object[] slots = channel.buffer;
            slots.getClass();
            // Masking with length - 1 maps the index onto a slot, acting as a modulo when the
            // length is a power of two: index 10 in 8 slots gives slot 2.
            if (slots[(int) (index & (slots.length - 1))] != this) {
                return;
            }
            ChannelFactory.setBufferAt(slots, index, ChannelFactory.emptySlot);
            channel.cleanupTail();
        }
    }
}
