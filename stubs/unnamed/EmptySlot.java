// Stand-in for the Compose runtime's Composer.Empty marker under the names the settings files use (= tv.a).
package unnamed;

public final class EmptySlot {
    public static final to INSTANCE = tv.a, EMPTY = tv.a;
}
