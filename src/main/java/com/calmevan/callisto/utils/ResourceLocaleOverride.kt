/*
 * Forces the given Resources to use the locale from the injected resolver, and rewrites the
 * configuration only when its primary locale differs.
 */
package com.calmevan.callisto.utils

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import java.util.Locale
import javax.inject.Inject as InjectConstructor
import o.LocaleResolver as LocaleAndLanguageToggles

class ResourceLocaleOverride @InjectConstructor constructor(
    private val localeAndLanguageToggles: LocaleAndLanguageToggles
) {
    fun setSupportedLocale(resources: Resources) {
        val locale = localeAndLanguageToggles.resolveLocale()

        // The comparison skips updateConfiguration when the locale already matches.
        if (resources.configuration.getPrimaryLocale() != locale) {
            resources.configuration.locale = locale
            resources.updateConfiguration(resources.configuration, resources.displayMetrics)
        }
    }

    fun init(resources: Resources) {
        setSupportedLocale(resources)
    }
}

/**
 * On Android N and later, the first entry of the configuration's LocaleList is the primary locale;
 * older versions keep a single locale field.
 */
private fun Configuration.getPrimaryLocale(): Locale? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) locales.get(0) else locale
