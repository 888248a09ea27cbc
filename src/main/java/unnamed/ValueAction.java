package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one value (Kotlin's Function1) under the name the subscription screen uses for its
 * field, dropdown and switch callbacks.
 */
public interface ValueAction extends Function1 {
}
