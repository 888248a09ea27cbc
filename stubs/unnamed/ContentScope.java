// Stand-in for Compose foundation's ColumnScope under the name the subscription blocks cast to.
package unnamed;

public interface ContentScope {
}
