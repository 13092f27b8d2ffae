package com.raltabex.dto.extensions

import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.Settings

/**
 * Retrieves the count of enabled languages belonging to this Settings object.
 */
public fun Settings.enabledLanguagesCount(): Int =
    classLanguagePreferences.enabledLanguagesCount()

/**
 * Retrieves the count of enabled languages belonging to List<ClassLanguagePreference>
 */
public fun List<ClassLanguagePreference>.enabledLanguagesCount(): Int {
    // Counts only selected entries, and repeated entries count each time; an empty list gives 0.
    return this.filter { it.isLanguageSelected() }.size
}
