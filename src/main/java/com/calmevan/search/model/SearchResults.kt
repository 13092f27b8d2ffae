/*
 * Holds one search's matching classes and matching artists as separate lists.
 */
package com.calmevan.search.model

import com.raltabex.dto.Ride
import com.raltabex.dto.search.SearchArtist

data class SearchResults(val classResults: List<Ride>, val artistResults: List<SearchArtist>)
