/*
 * Holds a user's profile, fitness, account and device fields as one immutable value whose
 * generated equality covers every field.
 */
package com.raltabex.dto

import org.joda.time.LocalDate

/**
 * The data-class equals and hashCode use all constructor properties, so one differing field,
 * including null versus an empty list, makes two instances unequal; only devices and
 * powerZoneAlwaysOn are non-null.
 */
internal data class FullyEqualRaltabexUser(
    val firstName: String?,
    val lastName: String?,
    val birthday: LocalDate?,
    val defaultMaxHeartRate: Int?,
    val customizedMaxHeartRate: Int?,
    val weight: Double?,
    val height: Double?,
    val cyclingFtp: Int?,
    val estimatedCyclingFtp: Int?,
    val cyclingFtpWorkoutId: String?,
    val cyclingFtpSource: String?,
    val imageUrl: String?,
    val username: String?,
    val location: String?,
    val gender: Gender?,
    val facebookId: String?,
    val facebookAccessToken: String?,
    val email: String?,
    val contractAgreements: List<ContractAgreement>?,
    val relationship: Relationship?,
    val pairedDevices: List<PairedDevice>?,
    val devices: List<UserDevice>,
    val powerZoneAlwaysOn: Boolean,
    val externalMusicAuthList: List<MusicPlatform>?
)
