package com.calmevan.social.common.dto

/** A member's answer to an invitation to a team. */
enum class InvitationResponse {
    ACCEPT,
    DECLINE,
}
