/*
 * Keeps each user's recent search queries in a key-value store as a JSON list, under a key built
 * from a fixed prefix plus the user id. Reads and writes happen only when the feature flag is on
 * and a user id is present. Otherwise, observing emits one empty list and adding does nothing.
 * Both paths parse through readSearches, which turns a missing or unparsable value into an empty
 * mutable list.
 */
package o

import com.calmevan.network.http.serialization.JsonHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.json.JSONException
import timber.log.Timber

class RecentSearchesRepository(
    private val searchStore: SearchStore<SearchItem>,
    private val featureToggles: FeatureToggles,
    private val accountProvider: AccountProvider,
    private val jsonHelper: JsonHelper,
) {
    // Prefix of the per-user storage key; the user id is appended to it.
    private val storageKey = "recentSearches"

    private val isFeatureEnabled: Boolean
        get() = featureToggles.isEnabled(FeatureFlags.FeatureFlag)

    private val userId: String?
        get() = accountProvider.getUserId()

    /**
     * Returns a flow that emits lists of stored search queries, oldest first.
     */
    fun observeRecentSearches(): Flow<List<String>> =
        if (isFeatureEnabled && userId != null) {
            // Every store emission re-reads and re-parses this user's entry, so a missing key
            // yields an empty list rather than no emission.
            searchStore.observe().map { stored ->
                stored[buildLeanplumUniqueKey("$storageKey$userId")]
                    .let { jsonString ->
                        readSearches(jsonString)
                    }
            }
        } else {
            flowOf(listOf())
        }

    suspend fun addSearch(query: String) {
        if (isFeatureEnabled && userId != null) {
            val key = buildLeanplumUniqueKey("$storageKey$userId")
            // Trimming makes " x" and "x" count as the same entry.
            val cleanedQuery = query.trim()
            searchStore.edit {
                this[key].let { jsonString ->
                    readSearches(jsonString).let { list ->
                        // Move the query to the end, dropping the oldest entry once the list is full
                        list.removeAll { it == cleanedQuery }
                        // With ["a","b","c","d","e"], adding "f" drops "a" to give b–f. Re-adding
                        // "c" removes it first, so the size is 4, nothing is dropped, and "c"
                        // moves to the end.
                        if (list.size >= MAX_STORED_ITEMS) {
                            list.removeFirst()
                        }
                        list.add(cleanedQuery)
                        this[key] = jsonHelper.serialize(list)
                    }
                }
            }
        }
    }

    private fun readSearches(jsonString: String?): MutableList<String> =
        jsonString?.let {
            try {
                // A result that is not a mutable list becomes null and falls back to an empty
                // list.
                jsonHelper.deserialize(it, List::class.java) as? MutableList<String>
            } catch (e: JSONException) {
                Timber.d(e, "Failed to deserialize recent searches")
                null
            } ?: mutableListOf()
        } ?: mutableListOf()

    companion object {
        const val MAX_STORED_ITEMS = 5
    }
}
