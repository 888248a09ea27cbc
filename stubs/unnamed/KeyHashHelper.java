// Stand-in for the inline set-composite-key-hash step of a layout node.
package unnamed;

public final class KeyHashHelper {
    public static void applyKeyHash(int hash, hl0 composer, av setter, hl0 same) {
        composer.set(setter, hash);
    }
}
