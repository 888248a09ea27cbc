// Stand-in for the Compose runtime's CompositionLocalMap: the stand-in composer keeps provided
// locals itself, so nodes receive only this marker.
package unnamed;

public final class lk1 implements PersistentCompositionLocalMap, LocalMap, LayoutNode2 {
    public static final lk1 a = new lk1();
}
