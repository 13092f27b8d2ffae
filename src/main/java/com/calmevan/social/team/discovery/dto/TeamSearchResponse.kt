/*
 * Holds a flat list of TeamSearchResult cards, with no sections or titles.
 */
package com.calmevan.social.team.discovery.dto

import support.StringDecoder

data class TeamSearchResponse(
    val cards: List<TeamSearchResult>
) {
    init {
        StringDecoder.initialize(-2973779672894415037L)
    }
}
