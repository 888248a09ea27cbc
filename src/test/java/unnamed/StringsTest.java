/*
 * Checks that Strings looks up a key in Russian or English and falls back to the key itself. Also
 * checks that LocaleHolder.normalize turns the language setting into "ru" or "en".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

// The text table and the UI language that every screen, notice and widget reads.
public class StringsTest {
    @Test
    public void lookupPicksTheLanguageHalfAndFallsBackToTheKey() {
        assertEquals("Connect", Strings.get("nav.connect", "en"));
        assertEquals("Подключение", Strings.lookup("nav.connect", "ru"));
        // Only the exact code "en" gives English.
        assertEquals("Подключение", Strings.lookup("nav.connect", "en-US"));
        // A key missing from the table comes back unchanged.
        assertEquals("nav.unknown", Strings.lookup("nav.unknown", "en"));
    }

    @Test
    public void languageSettingAutoFollowsTheDevice() {
        Locale saved = Locale.getDefault();
        // The default locale is process-wide, so it is restored in finally for later tests.
        try {
            assertEquals("ru", LocaleHolder.normalize("ru"));
            Locale.setDefault(new Locale("ru", "RU"));
            assertEquals("ru", LocaleHolder.normalize("auto"));
            assertEquals("en", LocaleHolder.normalize("en"));
            Locale.setDefault(Locale.GERMANY);
            // An empty setting also follows the device, and a German device gives English.
            assertEquals("en", LocaleHolder.normalize(""));
        } finally {
            Locale.setDefault(saved);
        }
    }
}
