// Stand-in for the Compose runtime's Composer.Empty marker under the names the settings files use (= Composer.Empty).
package unnamed;

public final class EmptySlot {
    public static final EmptyMarker INSTANCE = Composer.Empty, EMPTY = Composer.Empty;
}
