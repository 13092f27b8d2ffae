/*
 * Wraps a tab's analytics string so it can be passed inside Android parcels and bundles.
 */
package com.raltabex.analytics.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class PageTabName(val analyticsValue: String) : Parcelable
