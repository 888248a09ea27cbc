package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Locale;

/**
 * The app's UI language, "ru" or "en", as observable state.
 */
public final class LocaleHolder {
    private LocaleHolder() {}

    public static final MutableState state = SnapshotStateKt.mutableStateOf(normalize("auto"), SnapshotStateKt.structuralEqualityPolicy());

    public static String current() {
        return (String) state.getValue();
    }

    // The setting is "ru", "en" or "auto"; auto follows the device: Russian for a Russian device,
    // English otherwise.
    public static String normalize(String setting) {
        if (setting.equals("ru") || setting.equals("en")) {
            return setting;
        }
        return Locale.getDefault().getLanguage().equals("ru") ? "ru" : "en";
    }
}
