package com.calmevan.schedule.digital.schedulescreen.dagger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

/** The schedule's language filter (NonDefaultLanguageFilter): only languages other than the device's, by language alone. */
public class NonDefaultLanguageFilterTest {

    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void onlyOtherLanguagesPassWhateverTheCountry() {
        Locale.setDefault(Locale.US);
        NonDefaultLanguageFilter filter = new NonDefaultLanguageFilter();
        assertTrue(filter.accepts(Locale.GERMANY));
        assertFalse(filter.accepts(Locale.UK));
        assertFalse(filter.accepts(null));
    }
}
