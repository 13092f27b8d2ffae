/*
 * Mentions sent in rich text, each carrying only a team or user id.
 */
package com.calmevan.social.dto.text.richtext.embeddedelements

sealed class EmbeddedElementOutbound {

    data class TeamMention(
        val teamId: String
    ) : EmbeddedElementOutbound()

    data class UserMention(
        val userId: String
    ) : EmbeddedElementOutbound()
}
