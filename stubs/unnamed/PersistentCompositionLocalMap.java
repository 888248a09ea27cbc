// Stand-in for the Compose runtime's PersistentCompositionLocalMap type (CompositionLocalMap is one).
package unnamed;

public interface PersistentCompositionLocalMap extends LayoutNode2 {
}
