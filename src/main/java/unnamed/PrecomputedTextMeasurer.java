/*
 * A matcher that accepts a CharSequence only when it is an android.text.PrecomputedText.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMeasurer extends CharSequenceMatcher {
    public PrecomputedTextMeasurer(byte kind) {
        super(kind);
    }

    @Override
    public final boolean isPrecomputed(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }
}
