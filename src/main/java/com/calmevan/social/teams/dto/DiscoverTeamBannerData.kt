/*
 * Holds an image URL, a title and a subtitle as unvalidated strings.
 */
package com.calmevan.social.teams.dto

import support.StringDecoder

data class DiscoverTeamBannerData(
    val imageUrl: String,
    val title: String,
    val subtitle: String
) {
    init {
        // Called on each construction, after all three fields are set.
        StringDecoder.prepare(-6394399318057918291L)
    }

    companion object {
        init {
            StringDecoder.prepare(-6394399318057918291L)
        }
    }
}
