// Stand-in for Compose UI's inlined SetCompositeKeyHash step: setKeyHash(hash, composer, setter, composer).
package unnamed;

public final class ComposeOutlines {
    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer target) {
        composer.set(setter, hash);
    }
}
