// Stand-in for the Compose runtime's CompositionLocalMap: the stand-in composer keeps provided
// locals itself, so nodes receive only this marker.
package unnamed;

public final class CompositionLocalMap implements PersistentCompositionLocalMap, LocalMap, LayoutNode2 {
    public static final CompositionLocalMap a = new CompositionLocalMap();
}
