/*
 * Converts a team discovery response into the page display model, copying the banner as is and
 * turning each row into a section chosen by its card type. User-team rows map every card, while
 * discovery rows drop repeated team ids before mapping and also parse an optional rich-text
 * subtitle into chunks.
 */
package com.calmevan.social.teams.model

import com.calmevan.social.dto.text.richtext.RichTextWithEmbeddedElementsInbound
import com.calmevan.social.teams.dto.TeamDiscoveryCardType
import com.calmevan.social.teams.dto.TeamDiscoveryV2Response

import richtext.RichTextParser
import javax.inject.Inject

class TeamsResponseToUiModelMapper @Inject constructor(
    private val richTextParser: RichTextParser,
    private val teamDisplayModelMapper: TeamDisplayModelMapper,
) {
    /**
     * Sections keep the row order, and the when must cover every card type, so a new type needs a
     * branch here.
     */
    fun mapToTeamsPageDisplayModel(teamsPageResponse: TeamDiscoveryV2Response) =
        TeamsPageDisplayModel(
            bannerData = teamsPageResponse.banner,
            teamSections = teamsPageResponse.rows.map { row ->
                when (row.cardType) {
                    TeamDiscoveryCardType.USER_TEAM -> {
                        TeamSectionDisplayModel.YourTeamsSection(
                            title = row.title,
                            teams = row.cards.map { card ->
                                teamDisplayModelMapper.mapFromYourTeamsCard(card)
                            }
                        )
                    }

                    TeamDiscoveryCardType.TEAM_DISCOVERY -> {
                        // Cards with team ids A, A, B yield two models in first-seen order, and a
                        // null subtitle stays null.
                        TeamSectionDisplayModel.DiscoverTeamsSection(
                            title = row.title,
                            subtitle = row.subtitle?.mapToTeamsSubtitleDisplayModel(),
                            teams = row.cards
                                // Keep only the first card for each team id
                                .distinctBy { discoveryCard -> discoveryCard.teamId }
                                .map { card ->
                                    teamDisplayModelMapper.mapFromDiscoveryCard(card)
                                }
                        )
                    }
                }
            }
        )

    /**
     * Runs the parser over the inbound text and converts each parsed chunk, keeping the chunk
     * order.
     */
    private fun RichTextWithEmbeddedElementsInbound.mapToTeamsSubtitleDisplayModel() =
        TeamsSubtitleDisplayModel(
            chunks = richTextParser.parse(this).chunks
                .map { chunk -> chunk.toTeamsDisplaySubtitleTextChunk() }
        )
}
