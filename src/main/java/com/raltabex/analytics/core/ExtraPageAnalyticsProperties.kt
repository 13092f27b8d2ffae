package com.raltabex.analytics.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holds context-specific properties to supply with page analytics.
 *
 * @property extraProperties a map of page analytics property name to value.
 */
@Parcelize
@JvmInline
value class ExtraPageAnalyticsProperties(val extraProperties: Map<String, Any?>) : Parcelable
