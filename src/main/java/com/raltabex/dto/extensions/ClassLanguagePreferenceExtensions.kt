/*
 * Reads and edits a user's per-language class preferences, held as an immutable list of
 * ClassLanguagePreference. Each update function finds the entry with the matching locale, builds a
 * changed copy and passes it to replacePreferenceWithLocale. Callers therefore get a new list, and
 * a locale missing from the list leaves it unchanged. The updates keep displayAllClasses and the
 * caption flags in step, and toSettingsPutBody turns the list into the request body.
 */
package com.raltabex.dto.extensions

import com.raltabex.dto.Caption
import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.ClassLanguagePreferencePutBody
import com.raltabex.dto.SettingsPutBody
import java.util.Locale
import o.replaceWhere

/**
 * True when the user shows every class for this language or has picked at least one caption.
 */
fun ClassLanguagePreference.isLanguageSelected(): Boolean =
    displayAllClasses || captions.any { it.enabled }

/**
 * Display only subtitled classes when there are no entries in the list or all languages are captioned
 */
fun List<ClassLanguagePreference>.onlyDisplaySubtitledClasses(): Boolean =
    isEmpty() || none { it.displayAllClasses }

/**
 * Makes "all" and individual captions exclusive: true clears every caption, while false enables
 * every caption, e.g. [en off, fr off] becomes [en on, fr on].
 */
fun List<ClassLanguagePreference>.updateIsAllSelectedForLocale(
    locale: Locale,
    isAllSelected: Boolean,
): List<ClassLanguagePreference> {
    val updatedPreference = firstOrNull { it.locale == locale }?.let {
        it.copy(
            displayAllClasses = isAllSelected,
            captions = it.captions.map { caption -> caption.copy(enabled = !isAllSelected) },
        )
    }
    return replacePreferenceWithLocale(updatedPreference, locale)
}

/**
 * Whatever enabled is, every caption ends up disabled; only displayAllClasses follows the
 * argument.
 */
fun List<ClassLanguagePreference>.enableLocale(
    locale: Locale,
    enabled: Boolean,
): List<ClassLanguagePreference> {
    val updatedPreference = firstOrNull { it.locale == locale }?.let {
        it.copy(
            displayAllClasses = enabled,
            captions = it.captions.map { caption -> caption.copy(enabled = false) },
        )
    }
    return replacePreferenceWithLocale(updatedPreference, locale)
}

fun List<ClassLanguagePreference>.enableCaptionForLocale(
    preferenceLocale: Locale,
    captionLocale: Locale,
    enabled: Boolean,
): List<ClassLanguagePreference> {
    val updatedPreference =
        firstOrNull { it.locale == preferenceLocale }?.let {
            it.copy(captions = it.captions.map { caption ->
                if (caption.locale == captionLocale) caption.copy(enabled = enabled) else caption
            })
        }.let {
            // A missing preferenceLocale gives null here, which replacePreferenceWithLocale turns
            // into the unchanged list.
            val captions = it?.captions ?: return@let null

            // If there is no captionLocale enabled, update displayAllClass enable flag back
            // because all captions for this locale are unselected
            val displayAllClasses = !captions.any { caption -> caption.enabled }

            it.copy(displayAllClasses = displayAllClasses, captions = captions)
        }
    return replacePreferenceWithLocale(updatedPreference, preferenceLocale)
}

/**
 * Locales become language tags such as "pt-BR", and disabled captions are dropped, so only enabled
 * ones are sent.
 */
fun List<ClassLanguagePreference>.toSettingsPutBody() =
    SettingsPutBody(
        classLanguagePreferences = map { classLanguagePreference ->
            ClassLanguagePreferencePutBody(
                locale = classLanguagePreference.locale.toLanguageTag(),
                displayAllClasses = classLanguagePreference.displayAllClasses,
                localeName = classLanguagePreference.localeName,
                captions = classLanguagePreference.captions
                    .filter { caption -> caption.enabled }
                    .map { captions -> captions.locale.toLanguageTag() },
            )
        },
    )

fun List<ClassLanguagePreference>.replacePreferenceWithLocale(
    newPreference: ClassLanguagePreference?,
    localeToReplace: Locale,
): List<ClassLanguagePreference> = newPreference?.let {
    replaceWhere(it) { old -> old.locale == localeToReplace }
} ?: this
