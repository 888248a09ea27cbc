/*
 * Static helpers that lowered composable code calls for layout steps it repeats: storing a node's
 * composite key hash, joining three strings, building padding modifiers, and drawing a badge and a
 * progress bar. updateCompositeHash keeps the last hash in the composer's remembered slot, so it
 * must run at the same point of the group on every composition. updateSet is the same step under
 * another name, and joinWith is the same as join.
 */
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
    public static void updateCompositeHash(int keyHash, Composer composer, NodeSetter setHash, Composer applier) {
        // On first insertion the slot holds nothing yet, so the hash is always written; later it
        // is written only on change, e.g. stored 17 and new 17 skips both the slot write and the
        // setter, while new 18 runs both.
        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            composer.updateRememberedValue(Integer.valueOf(keyHash));
            gz0.y(setHash, applier, Integer.valueOf(keyHash));
        }
    }

    /** The three parts as one string (a lowered string concatenation). */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** Modifier.padding(start, top, end, bottom) with its defaults mask. */
    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Modifier.of(modifier).padding(start, top, end, bottom);
    }

    /** The compound-key-hash update (as updateCompositeHash) and a three-part concatenation, under
     *  the names the subscription screen calls. */
    public static void updateSet(int keyHash, Composer composer, NodeSetter setHash, Composer applier) {
        updateCompositeHash(keyHash, composer, setHash, applier);
    }

    public static String joinWith(String first, String second, String third) {
        return first + second + third;
    }

    /** Modifier.padding(horizontal, vertical) and padding(all). */
    public static Modifier paddingAxes(Modifier modifier, float horizontal, float vertical, int defaults) {
        // Horizontal goes to start and end and vertical to top and bottom, e.g. paddingAxes(m, 16,
        // 8, 0) pads 16, 8, 16, 8.
        return Modifier.of(modifier).padding(horizontal, vertical, horizontal, vertical);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return Modifier.of(modifier).padding(all, all, all, all);
    }

    /** A small badge (the provider's referral text). */
    public static void badgeText(int changed, Composer composer, String text) {
        // The badge is the shared banner with the "green" style, so it looks like the other
        // banners apart from its color.
        LocalizedText.banner(text, "green", null, false, composer, 0, 4);
    }

    /** A progress bar at percent (0..100). */
    public static void progressBar(int percent, int changed, Composer composer, Modifier modifier) {
        ProgressBars.linear(Modifier.of(modifier).then(SizeKt.a), 0L, 4.0f, 0L, 0, 0.0f, composer, 0, 0);
    }
}
