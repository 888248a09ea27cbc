// Stand-in for the inline set-composite-key-hash step of a layout node.
package unnamed;

public final class KeyHashHelper {
    public static void applyKeyHash(int hash, Composer composer, NodeSetter setter, Composer same) {
        composer.set(setter, hash);
    }
}
