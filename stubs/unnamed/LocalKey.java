// Stand-in for a Compose runtime CompositionLocal as a type.
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalKey extends CompositionLocal {
    public LocalKey(Function0 defaults) {
        super(defaults);
    }
}
