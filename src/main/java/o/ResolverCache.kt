package o

import javax.inject.Inject

class ResolverCache @Inject constructor(
    private val candidates: CandidateSource,
    private val fetcher: SymbolFetcher
) {
    private val cache = mutableMapOf<String, String>()

    // Returns the cached value, or the first candidate that resolves, caching it under the input.
    suspend fun resolve(inputSymbol: String): String? {
        // Only successful lookups are stored, so an input with no resolving candidate is fetched
        // again on every call.
        cache[inputSymbol]?.let { return it }
        for (symbol in candidates.candidatesFor(inputSymbol)) {
            val band = findIgnoreUnknownPropertiesFor(symbol)
            if (band != null) {
                // Keyed by the input symbol, not by the candidate that matched.
                cache[inputSymbol] = band
                return band
            }
        }
        return null
    }

    private suspend fun findIgnoreUnknownPropertiesFor(symbol: String) = fetcher.fetch(symbol, "primary").band()
}
