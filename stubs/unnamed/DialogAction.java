// Stand-in for Compose foundation's RowScope under the name the dialog button labels cast to.
package unnamed;

public interface DialogAction {
}
