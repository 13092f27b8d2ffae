/*
 * Turns a user's class-language preferences into one comma-separated English summary, with
 * language names rendered in Locale.US regardless of the device locale.
 */
package o

import com.raltabex.dto.ClassLanguagePreference
import java.util.Locale

class LanguagePreferenceFormatter @InjectableConstructor constructor() {

    /**
     * Convert list of [ClassLanguagePreference] into an understandable summary for end users
     *
     * @param preferences list of preferences
     *
     * @return string description
     */
    fun describe(preferences: List<ClassLanguagePreference>): String {

        val s = StringBuilder()

        for (pref in preferences) {
            val nativeLanguageName = pref.locale.getDisplayLanguage(Locale.US)
            // A preference with displayAllClasses set yields one "All <language> Classes" entry,
            // and its captions are ignored.
            if (pref.displayAllClasses) {
                s.append("All ").append(nativeLanguageName).append(" Classes, ")
            } else {
                // Otherwise there is one entry per enabled caption; a preference with no enabled
                // captions adds nothing.
                for (caption in pref.captions.filter { it.enabled }) {
                    s.append(nativeLanguageName)
                    s.append(" with ").append(caption.locale.getDisplayLanguage(Locale.US))
                    s.append(" Subtitles, ")
                }
            }
        }

        // Each entry ends in ", ", so the last two characters are dropped: all-English classes
        // plus Spanish with an enabled English caption gives "All English Classes, Spanish with
        // English Subtitles", and an empty list gives an empty string.
        val result = if (s.length > 2) {
            s.substring(0, s.length - 2)
        } else s.toString()
        return result
    }
}
