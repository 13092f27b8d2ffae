/*
 * Groups a section title, its banner image URL and the TeamSearchResult cards shown under it.
 */
package com.calmevan.social.team.discovery.dto

import support.StringDecoder

data class TeamDiscoverySection(
        val title: String,
        val bannerImageUrl: String,
        val cards: List<TeamSearchResult>
) {
        /**
         * Runs on every construction, including instances made by copy().
         */
        init {
                StringDecoder.initialize(-5790637646124712146L)
        }
}
