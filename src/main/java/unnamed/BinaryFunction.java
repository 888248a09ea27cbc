package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 (a function of two arguments) under the name the lowered code uses.
 */
public interface BinaryFunction extends Function2 {
}
