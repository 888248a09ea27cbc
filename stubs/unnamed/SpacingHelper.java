// Stand-in for Compose UI's Modifier.clip(shape): styles only, so the modifier stays as it is.
package unnamed;

public final class SpacingHelper {
    public static CompositionValue clip(Modifier m, Object shape) {
        return new CompositionValue(m);
    }
}
