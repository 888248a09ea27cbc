package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Kotlin's Function4 (a function of four arguments) under the name the lowered code uses.
 */
public interface QuadFunction extends Function4 {
}
