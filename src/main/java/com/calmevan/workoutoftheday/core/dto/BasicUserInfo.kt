/*
 * Holds a user's id and username; the other profile fields default to null when left out.
 */
package com.calmevan.workoutoftheday.core.dto

data class BasicUserInfo(
    val id : String,
    val username : String,
    val location : String? = null,
    val imageLocation :String? = null,
    val userTag :String? = null,
    val isProfilePrivate : Boolean?  = null,
)
