/*
 * Holds a verified instructor's profile and badge, with derived display-name helpers.
 */
package com.calmevan.social.team.details.model

import com.calmevan.social.dto.verification.Badge
import support.StringDecoder

data class VerifiedInstructor(
    val userId: String,
    val username: String,
    val firstName: String,
    val lastName: String,
    val imageUrl: String,
    val badge: Badge
) {
    init {
        StringDecoder.prepare(5221544201502198796L)
    }
}

/**
 * Trimming drops the joining space when one part is empty, so firstName "" and lastName "Lee" give
 * "Lee".
 */
val VerifiedInstructor.fullName: String
    get() = "$firstName $lastName".trim()

fun VerifiedInstructor.hasName(): Boolean = fullName.isNotBlank()
