// Stand-in for a Compose UI Modifier value as some lowered code types it: the same element chain.
package unnamed;

public class CompositionValue extends t71 {
    public CompositionValue(t71 m) {
        super(t71.of(m).outer, t71.of(m).op, t71.of(m).a, t71.of(m).b, t71.of(m).c, t71.of(m).d, t71.of(m).value);
    }
}
