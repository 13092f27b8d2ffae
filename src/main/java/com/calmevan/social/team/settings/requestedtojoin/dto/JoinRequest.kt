/*
 * Holds one request to join and picks its display label.
 */
package com.calmevan.social.team.settings.requestedtojoin.dto

data class JoinRequest(val userId: String, val username: String, val name: String, val imageUrl: String?, val subtitle: String?)

/**
 * Prefers name, then username. Returns null only when both are empty.
 */
fun JoinRequest.displayName(): String? {
    return if (name.isEmpty()) {
        if (username.isEmpty()) {
            null
        } else {
            username
        }
    } else {
        name
    }
}
