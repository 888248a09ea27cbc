// Stand-in for Compose UI's ComposeUiNode.Companion under the name the subscription screen reads (only its class is asked for).
package unnamed;

public final class ComposeCompanion {
    public static final ComposeCompanion instance = new ComposeCompanion();
}
