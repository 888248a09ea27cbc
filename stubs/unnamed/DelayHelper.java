// Stand-in for Material3's OutlinedTextField: textField(value, onValueChange, modifier, enabled, textStyle, placeholder, label, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, composer, changed, changed1, defaults); the placeholder's text becomes the field's hint.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelayHelper {
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object placeholder, Object label, boolean isError, Object visual, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interaction, Object shape, Composer composer, int changed,
            int changed1, int defaults) {
        // Passes enabled as true and drops isError, singleLine and the line limits, all of which
        // OutlinedTextField honours.
        Material.textField(value, onValueChange, modifier, Material.textOf(placeholder != null ? placeholder : label, composer), true, composer, 0);
    }
}
