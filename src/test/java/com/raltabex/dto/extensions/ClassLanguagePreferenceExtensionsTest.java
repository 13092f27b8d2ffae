package com.raltabex.dto.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.raltabex.dto.Caption;
import com.raltabex.dto.ClassLanguagePreference;
import com.raltabex.dto.ClassLanguagePreferencePutBody;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.junit.Test;

/** The class-language settings: "all classes" and the captions of a language exclude each other, and what is sent. */
public class ClassLanguagePreferenceExtensionsTest {
    private static final Locale EN = Locale.US;
    private static final Locale ES = new Locale("es", "ES");
    private static final Locale DE = Locale.GERMANY;

    private static ClassLanguagePreference pref(Locale locale, boolean all, Caption... captions) {
        return new ClassLanguagePreference(locale, all, locale.getDisplayName(), Arrays.asList(captions));
    }

    private static Caption caption(Locale locale, boolean enabled) {
        return new Caption(locale, enabled, locale.getDisplayName());
    }

    /** Each preference as "tag all|subtitled [enabled caption tags]". */
    private static String describe(List<ClassLanguagePreference> prefs) {
        List<String> out = new ArrayList<>();
        for (ClassLanguagePreference p : prefs) {
            List<String> on = new ArrayList<>();
            for (Caption c : p.getCaptions()) {
                if (c.getEnabled()) on.add(c.getLocale().toLanguageTag());
            }
            out.add(p.getLocale().toLanguageTag() + (p.getDisplayAllClasses() ? " all " : " subtitled ") + on);
        }
        return String.join("; ", out);
    }

    private final List<ClassLanguagePreference> prefs = Arrays.asList(
            pref(EN, true, caption(EN, false), caption(ES, false)),
            pref(ES, false, caption(EN, true), caption(DE, false)));

    @Test
    public void allClassesAndCaptionsOfALanguageExcludeEachOther() {
        assertEquals("en-US subtitled [en-US, es-ES]; es-ES subtitled [en-US, de-DE]",
                describe(ClassLanguagePreferenceExtensionsKt.updateIsAllSelectedForLocale(
                        ClassLanguagePreferenceExtensionsKt.updateIsAllSelectedForLocale(prefs, EN, false), ES, false)));
        assertEquals("en-US all []; es-ES all []",
                describe(ClassLanguagePreferenceExtensionsKt.updateIsAllSelectedForLocale(prefs, ES, true)));
        // Turning a language on or off always clears its captions.
        assertEquals("en-US subtitled []; es-ES subtitled [en-US]",
                describe(ClassLanguagePreferenceExtensionsKt.enableLocale(prefs, EN, false)));
        assertEquals("en-US all []; es-ES all []",
                describe(ClassLanguagePreferenceExtensionsKt.enableLocale(prefs, ES, true)));
        // A language that has no entry leaves the list as it is.
        assertSame(prefs, ClassLanguagePreferenceExtensionsKt.updateIsAllSelectedForLocale(prefs, DE, true));
        assertSame(prefs, ClassLanguagePreferenceExtensionsKt.enableLocale(prefs, DE, true));
    }

    @Test
    public void aCaptionSwitchesAllClassesOffAndTheLastCaptionOffSwitchesItBackOn() {
        assertEquals("en-US subtitled [es-ES]; es-ES subtitled [en-US]",
                describe(ClassLanguagePreferenceExtensionsKt.enableCaptionForLocale(prefs, EN, ES, true)));
        assertEquals("en-US all []; es-ES all []",
                describe(ClassLanguagePreferenceExtensionsKt.enableCaptionForLocale(prefs, ES, EN, false)));
        assertEquals("en-US all []; es-ES subtitled [en-US, de-DE]",
                describe(ClassLanguagePreferenceExtensionsKt.enableCaptionForLocale(prefs, ES, DE, true)));
        assertSame(prefs, ClassLanguagePreferenceExtensionsKt.enableCaptionForLocale(prefs, DE, EN, true));
    }

    @Test
    public void selectionStateAndTheSettingsBodyCarryOnlyEnabledCaptions() {
        assertTrue(ClassLanguagePreferenceExtensionsKt.isLanguageSelected(prefs.get(0)));
        assertTrue(ClassLanguagePreferenceExtensionsKt.isLanguageSelected(prefs.get(1)));
        assertFalse(ClassLanguagePreferenceExtensionsKt.isLanguageSelected(pref(DE, false, caption(EN, false))));
        assertFalse(ClassLanguagePreferenceExtensionsKt.onlyDisplaySubtitledClasses(prefs));
        assertTrue(ClassLanguagePreferenceExtensionsKt.onlyDisplaySubtitledClasses(Collections.singletonList(prefs.get(1))));
        assertTrue(ClassLanguagePreferenceExtensionsKt.onlyDisplaySubtitledClasses(Collections.emptyList()));

        List<ClassLanguagePreferencePutBody> body = ClassLanguagePreferenceExtensionsKt.toSettingsPutBody(prefs).getClassLanguagePreferences();
        assertEquals(2, body.size());
        assertEquals("en-US", body.get(0).getLocale());
        assertTrue(body.get(0).getDisplayAllClasses());
        assertEquals(Collections.emptyList(), body.get(0).getCaptions());
        assertEquals("es-ES", body.get(1).getLocale());
        assertFalse(body.get(1).getDisplayAllClasses());
        assertEquals(Collections.singletonList("en-US"), body.get(1).getCaptions());
    }
}
