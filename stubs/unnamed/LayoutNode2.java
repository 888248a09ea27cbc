// Stand-in for the Compose runtime's CompositionLocalMap type (CompositionLocalMap is one).
package unnamed;

public interface LayoutNode2 {
}
