package unnamed;

/**
 * The connect tab and the provider details, and Modifier.padding under its lowered names.
 */
public final class LayoutKt {
    private LayoutKt() {
    }

    /** padding(paddingValues). */
    public static t71 U(t71 modifier, fi1 padding) {
        return t71.of(modifier).padding(padding.start, padding.top, padding.end, padding.bottom);
    }

    /** padding(start, top, end, bottom). */
    public static t71 Y(t71 modifier, float start, float top, float end, float bottom) {
        return t71.of(modifier).padding(start, top, end, bottom);
    }

    /** padding$default: a set bit of mask (1 start, 2 top, 4 end, 8 bottom) makes that side 0. */
    public static t71 Z(t71 modifier, float start, float top, float end, float bottom, int mask) {
        return Y(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    /**
     * The connect tab. Until its own content is written it shows its title.
     */
    public static final void homeScreen(VpnViewModel vpnViewModel, hl0 composer, int changed) {
        composer.startRestartGroup(1578315127);
        bg2.b(Strings.lookup("nav.connect", LocaleHolder.current()), Y(q71.a, 16.0f, 16.0f, 16.0f, 8.0f), 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131060);
        composer.endRestartGroup();
    }

    /**
     * The details of the subscription's provider, shown under the subscription card. Until they
     * are written it shows the provider's name.
     */
    public static final void providerDetails(VpnViewModel vpnViewModel, ProviderInfo providerInfo, hl0 composer, int changed) {
        composer.startRestartGroup(-2069421398);
        bg2.b(String.valueOf(providerInfo.name), Y(q71.a, 16.0f, 4.0f, 16.0f, 4.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131066);
        composer.endRestartGroup();
    }
}
