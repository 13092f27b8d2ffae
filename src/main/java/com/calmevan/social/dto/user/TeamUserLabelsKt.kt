/*
 * Checks whether a label list contains VERIFIED or RALTABEX_INSTRUCTOR; an empty list gives false
 * for both.
 */
@file:JvmName("TeamUserLabelsKt")

package com.calmevan.social.dto.user

fun List<TeamUserLabel>.isVerified(): Boolean {
    return this.contains(TeamUserLabel.VERIFIED)
}

fun List<TeamUserLabel>.isRaltabexInstructor(): Boolean {
    return this.contains(TeamUserLabel.RALTABEX_INSTRUCTOR)
}
