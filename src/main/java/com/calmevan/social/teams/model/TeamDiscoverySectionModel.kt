/*
 * Holds one discovery section: its title, its search-result teams and its background image.
 */
package com.calmevan.social.teams.model

data class TeamDiscoverySectionModel(
  val title: String,
  val teams: List<TeamDisplayModel.SearchResult>,
  val backgroundImage: String,
)
