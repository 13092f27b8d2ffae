package o

/**
 * SearchRepository's search service: the search endpoints stand in CreatorSearchApi; these
 * extensions give them the names the repository calls.
 */
typealias SearchService = CreatorSearchApi

suspend fun CreatorSearchApi.searchArtists(query: CharSequence?) = searchArtist(query)

suspend fun CreatorSearchApi.searchRides(query: CharSequence? = null, filter: CharSequence? = null) =
    classSearch(query, filter)

suspend fun CreatorSearchApi.fetchSuggestions() = popularQueries()
