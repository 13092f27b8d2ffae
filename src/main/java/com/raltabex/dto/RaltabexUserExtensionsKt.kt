/*
 * Compares two nullable RaltabexUser values by projecting each onto a FullyEqualRaltabexUser and
 * comparing those with ==. Kotlin's == makes two nulls equal and a null against a non-null
 * unequal, while two non-null users compare by whatever equality FullyEqualRaltabexUser defines.
 * stateSlot and counter only do modulo-128 bookkeeping.
 */
@file:JvmName("RaltabexUserExtensionsKt")

package com.raltabex.dto

private var counter: Int = 0
private var stateSlot: Int = 1

fun RaltabexUser?.fullyCompareTo(other: RaltabexUser?): Boolean {
    val left = if (this != null) {
        stateSlot = (counter + 39) % 128
        this.toFullyEqualRaltabexUser()
    } else {
        stateSlot = (counter + 67) % 128
        null
    }
    // other is projected only when non-null, so for example null.fullyCompareTo(null) is true and
    // null.fullyCompareTo(user) is false.
    val right = other?.toFullyEqualRaltabexUser()
    return left == right
}

/**
 * Only the 24 fields passed here take part in fullyCompareTo, so a new RaltabexUser field is
 * ignored until it is added to this call and to FullyEqualRaltabexUser. The arguments are
 * positional, so their order must match the constructor's parameters.
 */
private fun RaltabexUser.toFullyEqualRaltabexUser(): FullyEqualRaltabexUser {
    val t = this@toFullyEqualRaltabexUser
    val firstName = t.firstName
    val lastName = t.lastName
    val birthday = t.birthday
    val defaultMaxHeartRate = t.defaultMaxHeartRate
    val customizedMaxHeartRate = t.customizedMaxHeartRate
    val weight = t.weight
    val height = t.height
    val cyclingFtp = t.cyclingFtp
    val estimatedCyclingFtp = t.estimatedCyclingFtp
    val cyclingFtpWorkoutId = t.cyclingFtpWorkoutId
    val cyclingFtpSource = t.cyclingFtpSource
    val imageUrl = t.imageUrl
    val username = t.username
    val location = t.location
    val gender = t.gender
    val facebookId = t.facebookId
    val facebookAccessToken = t.facebookAccessToken
    val email = t.email
    val contractAgreements = t.contractAgreements
    val relationship = t.relationship
    val pairedDevices = t.pairedDevices
    val devices = t.devices
    val powerZoneAlwaysOn = t.powerZoneAlwaysOn
    val externalMusicAuthList = t.externalMusicAuthList
    val user = FullyEqualRaltabexUser(firstName, lastName, birthday, defaultMaxHeartRate, customizedMaxHeartRate,
        weight, height, cyclingFtp, estimatedCyclingFtp, cyclingFtpWorkoutId, cyclingFtpSource, imageUrl, username,
        location, gender, facebookId, facebookAccessToken, email, contractAgreements, relationship, pairedDevices,
        devices, powerZoneAlwaysOn, externalMusicAuthList)
    stateSlot = (counter + 15) % 128
    return user
}
