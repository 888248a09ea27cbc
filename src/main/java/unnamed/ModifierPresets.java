/*
 * Holds a shared default LocalDefinition and a helper that appends a PresetElement after the given
 * modifier.
 */
package unnamed;

public abstract class ModifierPresets {
    public static final LocalDefinition defaultSpec = new LocalDefinition(new DefaultFactory((byte) 9));

    public static final CompositionValue withDefaults(CompositionValue modifier) {
        return modifier.then(new PresetElement());
    }
}
