// Stand-in for Compose foundation's ColumnScope under the name a loading caption casts to.
package unnamed;

public interface LoadingScope {
}
