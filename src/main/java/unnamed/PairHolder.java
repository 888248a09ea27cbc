/*
 * Builds the parts of a custom-tab launch: a VIEW intent carrying the session extra, and no start
 * animation.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * The custom-tab intent builder (kind 16) and what it builds: first is the VIEW intent, marked as a
 * custom tab by its session extra; second is the start animation bundle, none here.
 */
public final class PairHolder {
    public final Object first;
    public final Object second;

    /**
     * kind is not read, so every holder built this way is identical.
     */
    public PairHolder(byte kind) {
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        this.first = new Intent("android.intent.action.VIEW").putExtras(extras);
        this.second = null;
    }

    private PairHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public PairHolder build() {
        // The built holder shares this Intent object rather than a copy, and its second is always
        // null.
        return new PairHolder(first, null);
    }
}
