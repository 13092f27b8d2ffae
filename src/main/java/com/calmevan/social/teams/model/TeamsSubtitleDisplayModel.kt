/*
 * Holds a parsed subtitle as an ordered list of text chunks.
 */
package com.calmevan.social.teams.model

data class TeamsSubtitleDisplayModel(
    val chunks: List<TeamsDiscoverySubtitleTextChunk>
)
