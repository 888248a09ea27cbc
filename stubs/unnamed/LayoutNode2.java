// Stand-in for the Compose runtime's CompositionLocalMap type (lk1 is one).
package unnamed;

public interface LayoutNode2 {
}
