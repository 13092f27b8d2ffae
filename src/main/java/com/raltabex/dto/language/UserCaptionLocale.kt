package com.raltabex.dto.language

import java.io.Serializable
import java.util.Locale

/**
 * A caption locale offered for a class, with the slugs it is known under; the pair that
 * KotshiUserCaptionLocaleJsonAdapter reads and writes.
 */
data class UserCaptionLocale(
    val locale: Locale,
    val slugs: List<LocaleSlug>?,
) : Serializable
