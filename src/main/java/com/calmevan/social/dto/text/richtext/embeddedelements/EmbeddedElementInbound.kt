/*
 * Models elements received inside rich text. Every subclass overrides displayText, so the text to
 * show can be read from the base type whatever the kind.
 */
package com.calmevan.social.dto.text.richtext.embeddedelements

import com.calmevan.social.dto.team.FacepileDataModel

sealed class EmbeddedElementInbound(open val displayText: String) {

    /**
     * Holds display text only, with no team id, unlike the outbound team mention.
     */
    data class TeamMention(
        override val displayText: String
    ) : EmbeddedElementInbound(displayText)

    data class UserMention(
        val userId: String,
        override val displayText: String
    ) : EmbeddedElementInbound(displayText)

    data class Facepile(
        val facepile: FacepileDataModel,
        override val displayText: String
    ) : EmbeddedElementInbound(displayText)

    data class Tag(override val displayText: String) : EmbeddedElementInbound(displayText)

    /**
     * Catch-all subclass whose displayText defaults to empty, so it can be created with no
     * arguments.
     */
    data class UnknownType(override val displayText: String = "") : EmbeddedElementInbound(displayText)
}
