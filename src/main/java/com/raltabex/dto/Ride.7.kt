/*
 * One flat, immutable record of a single ride's catalog data, usable wherever a PolymorphicDto is
 * expected and writable through Java serialization.
 */
package com.raltabex.dto

import com.raltabex.dto.homescreen.PolymorphicDto
import com.raltabex.dto.language.UserCaptionLocale
import com.raltabex.dto.movements.CardioBreakdown
import com.raltabex.dto.movements.MuscleGroupScore
import com.raltabex.dto.music.Playlist
import java.io.Serializable
import java.util.Locale
import org.joda.time.Duration

/**
 * Being a data class, equals, hashCode, toString, copy and componentN cover every constructor
 * property, so two rides are equal only when all fields match, list contents included. Only id,
 * containerId, containerType, distance and isSessionsEligible may be null; everything else must be
 * supplied. Java serialization writes every field, so it throws NotSerializableException if any
 * referenced object at runtime is not Serializable.
 */
data class Ride(val id: String?, val containerId: String?, val containerType: String?, val workoutTypeId: String, val variants: List<RideVariant>, val workoutTypeIds: List<String>, val imageUrl: String, val instructorLifestyleImageUrl: String, val equipmentIds: List<String>, val pedalingStartOffset: Duration, val overallEstimate: Double, val description: String, val contentProvider: ContentProvider, val sampleVodStreamUrl: String, val isExplicit: Boolean, val title: String, val duration: Duration, val isArchived: Boolean, val classTypeIds: List<String>, val excludedPlatforms: List<Platform>, val isFtpTest: Boolean, val totalInProgressWorkouts: Int, val contentFormat: String, val hasClosedCaptions: Boolean, val difficultyLevel: ClassDifficulty, val captions: List<Locale>, val userCaptionLocales: List<UserCaptionLocale>, val originLocale: Locale, val hasFreeMode: Boolean, val joinTokens: JoinTokens, val distance: Double?, val isDynamicVideoEligible: Boolean, val isFixedDistance: Boolean, val distanceDisplayValue: String, val location: String, val thumbnailLocation: String, val thumbnailTitle: String, val individualInstructorIds: List<String>, val cardioBreakdown: CardioBreakdown, val muscleGroupScore: List<MuscleGroupScore>, val isSessionsEligible: Boolean?, val explicitRating: Int, val length: Duration, val playlist: Playlist, val inlineInstructorName: String, val relevantSongTitle: String) : PolymorphicDto, Serializable
