/*
 * Abstract base that pairs a shared default platform accessibility delegate with a DelegateBridge
 * built from itself, while subclasses supply node info per view.
 */
package unnamed;

import android.view.View;

public abstract class AccessibilityBridge {

    /**
     * Default delegate
     */
    public static final View.AccessibilityDelegate defaultDelegate =
            new View.AccessibilityDelegate();

    public final View.AccessibilityDelegate delegate = AccessibilityBridge.defaultDelegate;

    public final DelegateBridge helper = new DelegateBridge(this);

    public abstract NodeProviderHandle createNodeInfo(View view);

}
