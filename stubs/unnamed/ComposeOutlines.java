// Stand-in for Compose UI's inlined SetCompositeKeyHash step: setKeyHash(hash, composer, setter, composer).
package unnamed;

public final class ComposeOutlines {
    public static void setKeyHash(int hash, hl0 composer, av setter, hl0 target) {
        composer.set(setter, hash);
    }
}
