package unnamed;

/**
 * Small composables the screens share (banners, buttons, info rows), the subscription tab, and
 * Modifier.background under its lowered name y.
 */
public final class LocalizedText {
    private LocalizedText() {
    }

    /**
     * Modifier.background(color, shape).
     */
    public static t71 y(t71 modifier, long color, Object shape) {
        return t71.of(modifier).background(color);
    }

    /**
     * A full-width coloured box holding text. tone is "red", "amber", "green" or any other for blue.
     * Bit 2 of defaults leaves modifier out, bit 3 success. success only marks a success message;
     * the caller picks the tone.
     */
    public static final void banner(String text, String tone, t71 modifier, boolean success, hl0 composer, int changed, int defaults) {
        composer.startRestartGroup(-1058917283);
        t71 outer = (defaults & 4) != 0 ? q71.a : modifier;
        if (composer.N(changed & 1, true)) {
            long background;
            switch (tone) {
                case "red":
                    background = js.color(0xFFB3261E);
                    break;
                case "amber":
                    background = js.color(0xFF8A5A00);
                    break;
                case "green":
                    background = js.color(0xFF1E7D32);
                    break;
                default:
                    background = js.color(0xFF1A5FB4);
                    break;
            }
            t71 boxModifier = LayoutKt.Y(y(t71.of(outer).then(v32.a), background, Shapes.rect), 12.0f, 10.0f, 12.0f, 10.0f);
            vs columnPolicy = ts.a(yc.c, k3.S, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            lk1 locals = composer.l();
            t71 materialized = ArrayUtils.G(composer, boxModifier);
            composer.Y();
            if (composer.S) {
                composer.k(vw0.F0);
            } else {
                composer.h0();
            }
            gz0.y(k3.p0, composer, columnPolicy);
            gz0.y(k3.o0, composer, locals);
            FormatKt.updateCompositeHash(keyHash, composer, k3.q0, composer);
            gz0.y(k3.n0, composer, materialized);
            bg2.b(text, null, js.color(0xFFFFFFFF), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
            composer.p(true);
        } else {
            composer.Q();
        }
        composer.endRestartGroup();
    }

    /**
     * A filled button showing label. Bit 2 of defaults leaves modifier out, bit 3 enabled.
     */
    public static final void actionButton(String label, ActionHandler onClick, t71 modifier, boolean enabled, hl0 composer, int changed, int defaults) {
        composer.startRestartGroup(1226427518);
        t71 buttonModifier = (defaults & 4) != 0 ? q71.a : modifier;
        boolean buttonEnabled = (defaults & 8) != 0 || enabled;
        Material.button(onClick, buttonModifier, buttonEnabled, false, m2.x(-1962343571, new ContentWrapper(label, null, (byte) 0x16), composer), composer, 0);
        composer.endRestartGroup();
    }

    /**
     * An outlined button showing label; the defaults bits are those of actionButton.
     */
    public static final void secondaryButton(String label, ActionHandler onClick, t71 modifier, boolean enabled, hl0 composer, int changed, int defaults) {
        composer.startRestartGroup(-203770011);
        t71 buttonModifier = (defaults & 4) != 0 ? q71.a : modifier;
        boolean buttonEnabled = (defaults & 8) != 0 || enabled;
        Material.button(onClick, buttonModifier, buttonEnabled, true, m2.x(-1514466188, new ContentWrapper(label, null, (byte) 0x16), composer), composer, 0);
        composer.endRestartGroup();
    }

    /**
     * One row of a card: the label, then the value.
     */
    public static final void infoRow(String label, String value, hl0 composer, int changed) {
        composer.startRestartGroup(-1871446622);
        vs rowPolicy = ts.b(new yc(8.0f, new uc((byte) 0)), k3.f0, composer, 0);
        int keyHash = Long.hashCode(composer.T);
        lk1 locals = composer.l();
        t71 materialized = ArrayUtils.G(composer, LayoutKt.Y(v32.a, 0.0f, 2.0f, 0.0f, 2.0f));
        composer.Y();
        if (composer.S) {
            composer.k(vw0.F0);
        } else {
            composer.h0();
        }
        gz0.y(k3.p0, composer, rowPolicy);
        gz0.y(k3.o0, composer, locals);
        FormatKt.updateCompositeHash(keyHash, composer, k3.q0, composer);
        gz0.y(k3.n0, composer, materialized);
        long muted = ((js) composer.j(ls.a)).q;
        bg2.b(label, null, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        bg2.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        composer.p(true);
        composer.endRestartGroup();
    }

    /**
     * The subscription tab. host holds the activity actions (QR scan, image pick). Until the tab's
     * own content is written it shows its title.
     */
    public static final void subscriptionScreen(VpnViewModel vpnViewModel, CoroutineScopeHolder host, hl0 composer, int changed) {
        composer.startRestartGroup(-1460305004);
        bg2.b(Strings.lookup("nav.subscription", LocaleHolder.current()), LayoutKt.Y(q71.a, 16.0f, 16.0f, 16.0f, 8.0f), 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131060);
        composer.endRestartGroup();
    }
}
