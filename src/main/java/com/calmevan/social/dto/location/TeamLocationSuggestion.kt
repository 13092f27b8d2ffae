/*
 * Parcelable place suggestion whose only required value is name; the other two default to null.
 */
package com.calmevan.social.dto.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class TeamLocationSuggestion(
        val name: String,
        val locationId: String? = null,
        val language: String? = null): Parcelable
