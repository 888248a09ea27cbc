// Stand-in for the Compose runtime's Composer.Companion: tv.a is the Empty marker.
package unnamed;

public final class tv {
    public static final to a = new to();
}
