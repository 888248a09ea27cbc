// Stand-in for the Compose runtime's Composer under the name Composer (see hl0, which holds it all).
// ComposeView makes the one instance a composition uses.
package unnamed;

public class Composer extends UiComposer {
}
