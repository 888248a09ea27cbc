// Stand-in for Compose foundation's ColumnScope under the name a divider or spacer casts to.
package unnamed;

public interface SpacerScope {
}
