// Stand-in for Compose foundation's layout scopes (ColumnScope, RowScope, FlowRowScope) as the settings content lambdas type them; they only check it is there.
package unnamed;

public class ComposeScope {
}
