// Stand-in for Compose UI's LocalContext: the application the app runs in.
package unnamed;

public final class AndroidKeys {
    /**
     * Compose's LocalContext default throws; this one gives the application.
     */
    public static final CompositionLocal localContext = new CompositionLocal(() -> AppState.appContext);
}
