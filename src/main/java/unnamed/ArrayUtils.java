package unnamed;

/**
 * The settings tab, and the layout step that resolves a node's modifier.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * materializeModifier: the stand-in composer has no composed modifiers, so the modifier is
     * used as it is.
     */
    public static t71 G(hl0 composer, t71 modifier) {
        return modifier;
    }

    /**
     * The settings tab. Until its own content is written it shows its title.
     */
    public static final void settingsScreen(VpnViewModel vpnViewModel, hl0 composer, int changed) {
        composer.startRestartGroup(-1238478394);
        bg2.b(Strings.lookup("nav.settings", LocaleHolder.current()), q71.a.padding(16.0f, 16.0f, 16.0f, 8.0f), 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131060);
        composer.endRestartGroup();
    }
}
