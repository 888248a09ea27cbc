package unnamed;

/**
 * Kotlin's Function2 under its lowered name; g is invoke.
 */
public interface ck0 {
    Object g(Object first, Object second);
}
