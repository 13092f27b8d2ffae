package com.calmevan.social.team.preview.ui

/** How the member left the team preview. */
object TeamPreviewResult {
    enum class UserResponse { CANCELED, NAVIGATE_TO_TEAM_HOMEPAGE, INVITE_ACCEPTED, JOINED_PUBLIC_TEAM }
}
