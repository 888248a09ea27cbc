/*
 * Exposes Kotlin's single Unit object as a static field, the same instance as
 * kotlin.Unit.INSTANCE.
 */
package unnamed;

/** Kotlin's Unit. */
public final class UnitValue {
    private UnitValue() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
