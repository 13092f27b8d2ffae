package com.raltabex.dto

/**
 * Compares two users by the fields copied into [FullyEqualRaltabexUser]; two null users are equal.
 */
fun RaltabexUser?.fullyCompareTo(other: RaltabexUser?): Boolean {
    // A null user maps to null, so it matches only another null user.
    val fullyEqualRaltabexUserThis = this?.toFullyEqualRaltabexUser()
    val fullyEqualRaltabexUserOther = other?.toFullyEqualRaltabexUser()
    return fullyEqualRaltabexUserThis == fullyEqualRaltabexUserOther
}

/**
 * Only the fields listed here take part in fullyCompareTo, so a RaltabexUser field left out never
 * makes two users unequal.
 */
private fun RaltabexUser.toFullyEqualRaltabexUser(): FullyEqualRaltabexUser = FullyEqualRaltabexUser(
    firstName = firstName,
    lastName = lastName,
    birthday = birthday,
    defaultMaxHeartRate = defaultMaxHeartRate,
    customizedMaxHeartRate = customizedMaxHeartRate,
    weight = weight,
    height = height,
    cyclingFtp = cyclingFtp,
    estimatedCyclingFtp = estimatedCyclingFtp,
    cyclingFtpWorkoutId = cyclingFtpWorkoutId,
    cyclingFtpSource = cyclingFtpSource,
    imageUrl = imageUrl,
    username = username,
    location = location,
    gender = gender,
    facebookId = facebookId,
    facebookAccessToken = facebookAccessToken,
    email = email,
    contractAgreements = contractAgreements,
    relationship = relationship,
    pairedDevices = pairedDevices,
    devices = devices,
    powerZoneAlwaysOn = powerZoneAlwaysOn,
    externalMusicAuthList = externalMusicAuthList,
)
