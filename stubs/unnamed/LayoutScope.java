// Stand-in for Compose foundation's RowScope / ColumnScope under the name LayoutScope (see ComposeScope).
package unnamed;

public class LayoutScope extends ComposeScope implements ContentScope, ItemScope {
}
