/*
 * Parcelable location with a display name and float latitude and longitude, all required.
 */
package com.calmevan.social.dto.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class TeamLocation(val name: String,
                        val latitude: Float,
                        val longitude: Float): Parcelable
