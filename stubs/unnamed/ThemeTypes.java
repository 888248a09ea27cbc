// Stand-in for Material3's LocalColorScheme as the subscription screen types it (value: ThemeTextStyle).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThemeTypes extends CompositionLocal {
    public ThemeTypes(Function0 defaults) {
        super(defaults);
    }
}
