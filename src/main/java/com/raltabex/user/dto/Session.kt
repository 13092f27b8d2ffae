/*
 * Holds a user id and optional session id, checking the latter is non-empty.
 */
package com.raltabex.user.dto

data class Session(
    val userId: String = "",
    val sessionId: String? = null
) {
    fun hasSessionId(): Boolean {
        val sessionId = sessionId
        return !(sessionId == null || sessionId.isEmpty())
    }
}
