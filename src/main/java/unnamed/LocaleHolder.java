/*
 * Holds the UI language as one shared LocaleState and looks up text through Strings.lookup in that
 * language. The state starts from normalize("auto"), so its first value comes from the device
 * language when the class loads. Every getter alias reads that same value. message and format use
 * whatever language is current at the moment of the call.
 */
package unnamed;

import java.util.Locale;

/**
 * The app's UI language, "ru" or "en", as observable state.
 */
public final class LocaleHolder {
    private LocaleHolder() {}

    public static final LocaleState state = new LocaleState(normalize("auto"));

    public static String current() {
        // The cast only works if strings alone are stored in state; any other value set through
        // setValue fails here with a ClassCastException.
        return (String) state.getValue();
    }

    public static String currentLocale() {
        return current();
    }

    // The language once the table is loaded; the table is built in, so at once.
    public static String awaitReady() {
        return current();
    }

    public static String currentLanguage() {
        return current();
    }

    public static String getLocale() {
        return current();
    }

    // The setting is "ru", "en" or "auto"; auto follows the device: Russian for a Russian device,
    // English otherwise.
    public static String normalize(String setting) {
        // setting must not be null. Any value other than "ru" or "en", not only "auto", falls
        // through to the device rule.
        if (setting.equals("ru") || setting.equals("en")) {
            return setting;
        }
        return Locale.getDefault().getLanguage().equals("ru") ? "ru" : "en";
    }

    // The text of a core error: the table's "err." + code entry, else the core's own message.
    public static String message(String code, String fallback) {
        String text = Strings.lookup("err." + code, current());
        // A result equal to the key is taken as no entry. For code "timeout" the key is
        // "err.timeout", and if that comes back unchanged the fallback is returned.
        return text.equals("err." + code) ? fallback : text;
    }

    // The table's text with {0}, {1}, ... replaced by the arguments in order.
    public static String format(String key, String... args) {
        String text = Strings.lookup(key, current());
        for (int i = 0; i < args.length; i++) {
            // Every occurrence of a placeholder is replaced, and a placeholder with no argument
            // stays as written. For example, "Remove {0}?" with "Home" gives "Remove Home?".
            text = text.replace("{" + i + "}", args[i]);
        }
        return text;
    }

    // Other names callers use for message.
    public static String errorText(String code, String fallback) {
        return message(code, fallback);
    }

    public static String errorMessage(String code, String fallback) {
        return message(code, fallback);
    }

    public static String formatError(String code, String fallback) {
        return message(code, fallback);
    }

    public static String describe(String code, String fallback) {
        return message(code, fallback);
    }
}
