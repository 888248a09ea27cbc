// Stand-in for the Compose runtime's Composer under the name UiComposer (see hl0, which holds it all).
package unnamed;

public class UiComposer extends hl0 {
}
