// Stand-in for the Compose runtime's CompositionLocal: a key with a default value; Composer.provide gives
// it a value for the content composed inside.
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionLocal {
    private final Function0 defaults;

    public CompositionLocal(Function0 defaults) {
        this.defaults = defaults;
    }

    public Object defaultValue() {
        return defaults.invoke();
    }
}
