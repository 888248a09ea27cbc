/*
 * Exposes the shared value l30.T as DEFAULT_SPEC. The static block only reads ll2.S.
 */
package unnamed;

public abstract class ConfigDefaults {
    public static final l30 DEFAULT_SPEC = l30.T;

    static {
        int value = ll2.S;
    }
}
