package com.calmevan.social.common.dto

/** A member's answer to an invitation: taken, or turned down. */
enum class InvitationResponse {
    ACCEPTED,
    DECLINED,
}
