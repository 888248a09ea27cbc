// Stand-in for a composable slot (a Kotlin Function2 of composer and changed) as the subscription screen types a supporting text.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ColorSpec extends Function2 {
}
