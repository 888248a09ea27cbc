/*
 * Redeclares invoke with an Object result, so Java classes and lambdas can implement it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments (Kotlin's Function0).
 */
public interface ActionHandler extends Function0 {
    @Override
    Object invoke();
}
