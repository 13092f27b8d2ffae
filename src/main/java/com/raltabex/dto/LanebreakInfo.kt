/*
 * Groups one level record and one user record into a single immutable value that compares by both.
 */
package com.raltabex.dto

data class LanebreakInfo(
    val level: LanebreakLevelInfo,
    val user: LanebreakUserInfo
)
