package com.raltabex.analytics.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Holds context-specific properties to supply with page analytics.
 *
 * @property extraProperties a map of page analytics property name to value.
 */
@Parcelize
@JvmInline
value class ExtraPageAnalyticsProperties(val extraProperties: @RawValue Map<String, Any?>) : Parcelable
