package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's Function3 under its lowered name; f is invoke.
 */
public interface dk0 extends Function3 {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
