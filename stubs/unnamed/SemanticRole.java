// Stand-in for Compose UI's semantics Role (0 Button, 1 Checkbox, ...): semantics only, not drawn.
package unnamed;

public final class SemanticRole {
    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }
}
