package o;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.Test;

/** Which locale and Accept-Language tag the app asks the server for: Spanish goes to Spain's, the unsupported to US English. */
public class LocaleResolverTest {
    @Test
    public void languageTagsAreKeptWhenSupportedSpanishBecomesSpainsAndTheRestUsEnglish() {
        LocaleResolver resolver = new LocaleResolver(() -> Locale.US);
        assertEquals("en-US", resolver.normalizeLanguageTag(null));
        assertEquals("es-ES", resolver.normalizeLanguageTag("es-MX"));
        assertEquals("es-ES", resolver.normalizeLanguageTag("es"));
        assertEquals("de-DE", resolver.normalizeLanguageTag("de-DE"));
        assertEquals("en-AU", resolver.normalizeLanguageTag("en-AU"));
        assertEquals("en-US", resolver.normalizeLanguageTag("fr-FR"));
        assertEquals("en-US", resolver.normalizeLanguageTag("en-us"));
    }

    @Test
    public void deviceLocalesMatchExactlyOrFallBack() {
        assertEquals(new Locale("es", "ES"), new LocaleResolver(() -> new Locale("es", "AR")).resolveLocale());
        assertEquals(new Locale("es", "ES"), new LocaleResolver(() -> new Locale("es", "MX")).resolveLocale());
        assertEquals(Locale.CANADA, new LocaleResolver(() -> Locale.CANADA).resolveLocale());
        assertEquals(Locale.US, new LocaleResolver(() -> Locale.CANADA_FRENCH).resolveLocale());
        assertEquals(Locale.US, new LocaleResolver(() -> new Locale("de", "DE", "POSIX")).resolveLocale());
    }
}
