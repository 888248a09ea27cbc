// Stand-in for Compose UI's Modifier.Companion (the empty modifier) under the names the lowered
// screens read it by: INSTANCE, Instance, instance.
package unnamed;

public final class ModifierCompanion extends Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion Instance = INSTANCE;
    public static final ModifierCompanion instance = INSTANCE;

    private ModifierCompanion() {
        super(null, null, 0, 0, 0, 0, null);
    }
}
