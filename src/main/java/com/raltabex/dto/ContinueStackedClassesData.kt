/*
 * Carries one class entry's display and join details as an immutable Serializable value, and every
 * property has a default, so a bare constructor call yields empty or UNKNOWN placeholders.
 */
package com.raltabex.dto

import java.io.Serializable
import java.util.Locale
import org.joda.time.DateTime

/**
 * As a data class, equality and copy() cover all fourteen constructor properties, and
 * durationSeconds defaults to 0 but can also hold null.
 */
data class ContinueStackedClassesData(
    val imageUrl: String = "",
    val classContentType: ClassContentFormat = ClassContentFormat.UNKNOWN,
    val playableOnPlatform: Boolean = false,
    val classDifficulty: ClassDifficulty = ClassDifficulty.Unknown,
    val classTitle: String = "",
    val instructorsName: String = "",
    val durationSeconds: Int? = 0,
    val location: String? = null,
    val locale: Locale? = null,
    val fitnessDiscipline: FitnessDiscipline? = null,
    val airtime: DateTime? = null,
    val rideId: String? = null,
    val joinToken: String? = null,
    val isScenicRide: Boolean = false
) : Serializable {
}
