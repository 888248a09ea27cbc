// Stand-in for the Compose runtime's Composer under the name Composer (see hl0, which holds it all).
// ComposeView makes the one instance a composition uses.
package unnamed;

public class Composer extends UiComposer {
    /** remember(value) in the lowered code that stores value itself (updateRememberedValue). */
    public void remember(Object value) {
        e0(value);
    }
}
