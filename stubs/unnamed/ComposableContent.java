// Stand-in for the Compose runtime's ComposableLambda type as the settings content names it: a
// composable lambda (ComposableLambdaImpl is one).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableContent extends Function2<Object, Object, Object> {
}
