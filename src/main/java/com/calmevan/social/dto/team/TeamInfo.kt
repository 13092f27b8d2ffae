package com.calmevan.social.dto.team

/** The team a post belongs to, and the role of the post's author in it (when sent). */
data class TeamInfo(
    val teamId: String,
    val teamName: String,
    val imageUrl: String,
    val isVerified: Boolean,
    val authorTeamUserRole: AuthorsRole?
) {
    /** The role of a post's author in the team; an unlisted role reads as OTHER_NON_ACTIVE_MEMBER. */
    enum class AuthorsRole {
        OWNER,
        ADMIN,
        ACTIVE_MEMBER,
        OTHER_NON_ACTIVE_MEMBER
    }
}
