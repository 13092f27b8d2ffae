/*
 * Holds shared Locale values in one singleton. JDK constants are read eagerly, while locales
 * without a JDK constant are built lazily on first access and then reused.
 */
package com.raltabex.common.international

import java.util.Locale

object Locales {
    @JvmStatic
    val australiaEnglish: Locale by lazy { Locale(Locale.ENGLISH.language, "AU") }

    @JvmStatic
    val canada: Locale = Locale.CANADA

    @JvmStatic
    val canadaFrench: Locale = Locale.CANADA_FRENCH

    @JvmStatic
    val franceFrench: Locale = Locale.FRANCE

    val frenchLanguage = Locale.FRENCH.language

    @JvmStatic
    val usSpanish: Locale by lazy { Locale("es", Locale.US.country) }

    @JvmStatic
    val spainSpanish: Locale by lazy { Locale("es", "ES") }

    @JvmStatic
    val mexicoSpanish: Locale by lazy { Locale("es", "MX") }

    @JvmStatic
    val irelandEnglish: Locale by lazy { Locale(Locale.ENGLISH.language, "IE") }

    @JvmStatic
    val austriaGerman: Locale by lazy { Locale(Locale.GERMAN.language, "AT") }
}
