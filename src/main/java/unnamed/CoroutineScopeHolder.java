/*
 * Carries the four activity callbacks into the composition as one object; each ActionHandler is
 * set once at construction and never replaced.
 */
package unnamed;

/**
 * The activity actions the UI may start (see MainCallback): scan a QR code, pick an image, open the
 * overlay permission screen, ask for VPN consent.
 */
public final class CoroutineScopeHolder {
    public final ActionHandler scanQr;
    public final ActionHandler pickImage;
    public final ActionHandler openOverlaySettings;
    /**
     * ContentWrapper's root case posts this handler to the window's decor view when the view
     * model's consent flag is set.
     */
    public final ActionHandler requestConsent;

    public CoroutineScopeHolder(ActionHandler scanQr, ActionHandler pickImage, ActionHandler openOverlaySettings, ActionHandler requestConsent) {
        this.scanQr = scanQr;
        this.pickImage = pickImage;
        this.openOverlaySettings = openOverlaySettings;
        this.requestConsent = requestConsent;
    }
}
