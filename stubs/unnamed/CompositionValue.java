// Stand-in for a Compose UI Modifier value as some lowered code types it: the same element chain.
package unnamed;

public class CompositionValue extends Modifier {
    public CompositionValue(Modifier m) {
        super(m);
    }
}
