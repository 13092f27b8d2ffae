package o

import shared.FacepileData

/**
 * One piece of a parsed team-discovery subtitle. Tag and Facepile are the kinds shown in their own
 * style; every chunk also reads back as plain text through text().
 */
sealed class DiscoverySubtitleChunk(private val displayText: String) {

    /**
     * The chunk as plain text, for kinds that are shown without their own style.
     */
    fun text(): String = displayText

    data class Tag(val text: String) : DiscoverySubtitleChunk(text)

    /** Text shown as it stands (the template's text between its embedded elements, and mentions). */
    data class Plain(val plainText: String) : DiscoverySubtitleChunk(plainText)

    data class Facepile(val facepileData: FacepileData, val displayText: String) : DiscoverySubtitleChunk(displayText)
}
