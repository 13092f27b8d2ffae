/*
 * Holds the list of suggestions read from a suggestion response.
 */
package com.calmevan.social.dto.location

public data class TeamLocationSuggestionResponse(val suggestions: List<TeamLocationSuggestion>)
