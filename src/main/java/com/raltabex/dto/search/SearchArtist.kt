/*
 * Bundles an artist with a HATEOAS link and an integer class count as one immutable value.
 */
package com.raltabex.dto.search

import com.raltabex.dto.HateoasLink
import com.raltabex.dto.artist.Artist

data class SearchArtist(
        val link: HateoasLink,
        val numClasses: Int,
        val artist: Artist
)
