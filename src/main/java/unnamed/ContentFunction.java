package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's Function3 (a function of three arguments) under the name the lowered code uses.
 */
public interface ContentFunction extends Function3 {
}
