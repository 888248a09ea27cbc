package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 (a function of one arguments) under the name the lowered code uses.
 */
public interface SingleArgFunction extends Function1 {
}
