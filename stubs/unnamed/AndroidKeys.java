// Stand-in for Compose UI's LocalContext: the application the app runs in.
package unnamed;

public final class AndroidKeys {
    public static final ca0 localContext = new ca0(() -> AppState.appContext);
}
