// Stand-in for Material3's LocalColorScheme (a = the local; light scheme by default).
package unnamed;

public final class ls {
    public static final ca0 a = new ca0(() -> js.LIGHT);
}
