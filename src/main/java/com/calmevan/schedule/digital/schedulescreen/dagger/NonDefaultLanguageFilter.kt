package com.calmevan.schedule.digital.schedulescreen.dagger

import java.util.Locale
import o.LocaleFilter

class NonDefaultLanguageFilter : LocaleFilter {
    // A missing locale is never accepted; otherwise only languages other than the default one are.
    override fun accepts(locale: Locale?): Boolean {
        // Compares language only, read from the default at each call, so an en-GB locale matches
        // an en-US default.
        return locale != null && locale.language != Locale.getDefault().language
    }
}
