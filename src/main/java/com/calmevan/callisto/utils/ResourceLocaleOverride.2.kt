/*
 * Reads a configuration's primary locale as the first entry LocaleListHolder returns.
 */
package com.calmevan.callisto.utils

import android.content.res.Configuration
import java.util.Locale
import o.LocaleListHolder

private val Configuration.primaryLocale: Locale
  get() = LocaleListHolder.locales(this)
    .get(0)
