package com.calmevan.social.teams.dto

import com.calmevan.social.dto.text.richtext.RichTextWithEmbeddedElementsInbound
import support.StringDecoder

/**
 * cardType is held once for the whole row rather than on each card; subtitle defaults to null and
 * may be omitted.
 */
data class TeamDiscoveryRow(
    val title: String,
    val subtitle: RichTextWithEmbeddedElementsInbound? = null,
    val cardType: TeamDiscoveryCardType,
    val cards: List<TeamDiscoveryCard>
) {
    companion object {
        // Runs once when the class is loaded
        init {
            StringDecoder.register(4431810162962083151L)
        }
    }

    // Runs for every new instance
    init {
        StringDecoder.register(4431810162962083151L)
    }
}
