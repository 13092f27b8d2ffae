@file:JvmName("ChallengeIdKt")

package com.calmevan.social.dto.challenges

/** Challenge identifier string. */

typealias ChallengeId = String
