/*
 * Combines two locale lists into one ordered list without repeats, and returns an empty list when
 * the primary list is null or empty.
 */
package o;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

final class LocaleMerger {
	// Empty unless primary has locales; then primary's locales followed by secondary's, without duplicates.
	static LocaleListCompat merge(LocaleListCompat primary, LocaleListCompat secondary) {
		if (primary != null && !primary.isEmpty()) {
			return mergeLocales(primary, secondary);
		}

		return LocaleListCompat.getEmptyLocaleList();
	}

	private static LocaleListCompat mergeLocales(
		LocaleListCompat primary,
		LocaleListCompat secondary) {
		// LinkedHashSet keeps first-insertion order and drops repeats, so a shared locale keeps
		// its primary position; primary [fr, en] and secondary [en, de] give [fr, en, de].
		Set<Locale> locales = new LinkedHashSet<>();
		int index;
		for (index = 0; index < primary.size() + secondary.size(); index = index + 1) {
			Locale locale;
			if (index < primary.size()) {
				locale = primary.get(index);
			} else {
				locale = secondary.get(index - primary.size());
			}

			// Null entries from either list are skipped instead of being added.
			if (locale != null) {
				locales.add(locale);
			}
		}

		return LocaleListCompat.forLocales(locales.toArray(new Locale[locales.size()]));
	}
}
