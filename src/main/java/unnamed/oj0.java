package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under its lowered name; k is invoke.
 */
public interface oj0 extends Function1 {
    Object k(Object value);

    @Override
    default Object invoke(Object value) {
        return k(value);
    }
}
