/*
 * Holds a DEFAULT of 0 and reads SharedFlags.FLAGS when this class loads, which initializes that
 * class.
 */
package unnamed;

public abstract class Constants {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        int i = SharedFlags.FLAGS;
    }
}
