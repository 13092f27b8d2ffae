/*
 * One piece of a discovery subtitle, holding plain text, a tag's text or facepile data, so that a
 * subtitle can mix them.
 */
package com.calmevan.social.teams.model

import shared.FacepileData

sealed class TeamsDiscoverySubtitleTextChunk {
  data class PlainText(
    val text: String,
  ) : TeamsDiscoverySubtitleTextChunk()

  data class Tag(
    val text: String,
  ) : TeamsDiscoverySubtitleTextChunk()

  data class Facepile(
    val facepileData: FacepileData,
  ) : TeamsDiscoverySubtitleTextChunk()
}
