// Stand-in for the Compose runtime's PersistentCompositionLocalMap type (lk1 is one).
package unnamed;

public interface PersistentCompositionLocalMap extends LayoutNode2 {
}
