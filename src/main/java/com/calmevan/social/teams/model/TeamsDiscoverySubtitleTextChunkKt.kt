/*
 * Converts a source subtitle chunk into its matching display chunk.
 */
package com.calmevan.social.teams.model

import o.DiscoverySubtitleChunk

/**
 * Tag and Facepile map one to one. Any other chunk kind falls back to plain text read through its
 * text() call.
 */
fun DiscoverySubtitleChunk.toTeamsDisplaySubtitleTextChunk(): TeamsDiscoverySubtitleTextChunk =
  when (this) {
    is DiscoverySubtitleChunk.Tag -> TeamsDiscoverySubtitleTextChunk.Tag(text)
    is DiscoverySubtitleChunk.Facepile -> TeamsDiscoverySubtitleTextChunk.Facepile(facepileData)
    else -> TeamsDiscoverySubtitleTextChunk.PlainText(text())
  }
