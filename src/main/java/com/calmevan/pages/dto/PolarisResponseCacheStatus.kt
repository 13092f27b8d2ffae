/*
 * Value holder pairing a slug with its locale and last-refreshed number.
 */
package com.calmevan.pages.dto

import java.util.Locale

public data class PolarisResponseCacheStatus(
    val slug: String,
    val lastRefreshed: Long,
    val locale: Locale,
)
