/*
 * Passes a name and a kind byte straight to ul1's constructor and adds nothing of its own.
 */
package unnamed;

public final class NamedKind extends ul1 {
    public NamedKind(String name, byte kind) {
        super(name, kind);
    }
}
