// Stand-in for the Compose runtime's CompositionLocalMap as a type (CompositionLocalMap is one).
package unnamed;

public interface LocalMap {
}
