/*
 * Removes one package from the store's bypass list, then sends settings rebuilt after the removal,
 * so the sent settings no longer contain that package.
 */
package unnamed;

/**
 * A bypassed app's remove button: kind 0 takes the package off the list and sends the settings.
 */
public final class AppToggleAction implements ActionHandler {
    public final VpnSettingsStore store;
    public final String pkg;
    public final byte kind;

    public AppToggleAction(VpnSettingsStore store, String pkg, byte kind) {
        this.store = store;
        this.pkg = pkg;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.store.bypassApps.remove(this.pkg);
        this.store.sendSettings(this.store.buildSettingsJson(), true);
        return UnitValue.INSTANCE;
    }
}
