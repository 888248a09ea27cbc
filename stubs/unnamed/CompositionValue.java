// Stand-in for a Compose UI Modifier value as some lowered code types it: the same element chain.
package unnamed;

public class CompositionValue extends Modifier {
    public CompositionValue(Modifier m) {
        super(Modifier.of(m).outer, Modifier.of(m).op, Modifier.of(m).a, Modifier.of(m).b, Modifier.of(m).c, Modifier.of(m).d, Modifier.of(m).value);
    }
}
