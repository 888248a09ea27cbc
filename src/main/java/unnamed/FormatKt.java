package unnamed;

/**
 * Inline layout steps the lowered screens call.
 */
public final class FormatKt {
    private FormatKt() {
    }

    /**
     * The "set composite key hash" step of a layout node: the hash is stored in the node's slot and
     * handed to the node when the node is new or the stored hash differs.
     */
    public static void updateCompositeHash(int keyHash, hl0 composer, av setHash, hl0 applier) {
        if (composer.S || !Equality.areEqual(composer.K(), Integer.valueOf(keyHash))) {
            composer.e0(Integer.valueOf(keyHash));
            gz0.y(setHash, applier, Integer.valueOf(keyHash));
        }
    }
}
