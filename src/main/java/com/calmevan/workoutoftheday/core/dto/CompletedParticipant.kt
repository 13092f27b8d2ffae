/*
 * Pairs a user's basic info with a follow status; both values must be given.
 */
package com.calmevan.workoutoftheday.core.dto

data class CompletedParticipant(val followStatus: FollowStatus, val basicUserInfo: BasicUserInfo)
