/*
 * A callback taking two untyped arguments and returning an untyped result.
 */
package unnamed;

/** Kotlin's Function2. */
public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
