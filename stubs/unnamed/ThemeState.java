// Stand-in for the app theme's extra colours (a CompositionLocal of the theme): hint text and card background, from the colour scheme.
package unnamed;

public final class ThemeState {
    public final long hint, card;
    /** The card background under the name the subscription screen reads. */
    public final long cardColor;

    /** Text and accent colour (LocalPresentationState). */
    public long textColor, accentColor;

    public ThemeState(ColorScheme scheme) {
        textColor = scheme.onSurface;
        accentColor = scheme.primary;
        hint = scheme.q;
        card = scheme.surface;
        cardColor = card;
    }
}
