package com.calmevan.social.common.dto

/** A member's answer to an invitation: taken, or turned down. */
enum class InvitationResponse {
    ACCEPTED,
    DECLINED,
    ;

    companion object {
        /** [ACCEPTED] and [DECLINED] under the names the team preview and overview answer with. */
        val ACCEPT = ACCEPTED
        val DECLINE = DECLINED
    }
}
