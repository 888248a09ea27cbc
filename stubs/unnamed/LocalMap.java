// Stand-in for the Compose runtime's CompositionLocalMap as a type (lk1 is one).
package unnamed;

public interface LocalMap {
}
