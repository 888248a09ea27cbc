// Stand-in for Compose UI's materializeModifier: the stand-in has no composed modifiers.
package unnamed;

public final class ModifierMaterializer {
    public static CompositionValue materialize(Composer composer, Modifier modifier) {
        return modifier instanceof CompositionValue ? (CompositionValue) modifier : new CompositionValue(modifier);
    }
}
