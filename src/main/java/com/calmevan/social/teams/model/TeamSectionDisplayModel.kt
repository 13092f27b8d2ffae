/*
 * Groups teams into titled sections: joined teams in one, and discoverable teams in another whose
 * subtitle is optional and defaults to null.
 */
package com.calmevan.social.teams.model

sealed interface TeamSectionDisplayModel {
  val title: String

  data class YourTeamsSection(
    override val title: String,
    val teams: List<TeamDisplayModel.Joined>,
  ) : TeamSectionDisplayModel

  data class DiscoverTeamsSection(
    override val title: String,
    val subtitle: TeamsSubtitleDisplayModel? = null,
    val teams: List<TeamDisplayModel.Discovery>,
  ) : TeamSectionDisplayModel
}
