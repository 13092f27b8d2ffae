package app

import android.util.Log
import com.raltabex.dto.SearchUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.CancellationException
import o.FollowSuggestionsRepositoryStandIn

/**
 * The people suggested to follow, loaded again on each value of the factory's source. A failed load
 * emits nothing: the screen keeps what it shows.
 */
class SuggestionsFlow(factory: FlowFactory) : Flow<List<SearchUser>> by (
    factory.source.mapNotNull {
        try {
            FollowSuggestionsRepositoryStandIn().suggestedPeople()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("SuggestionsFlow", "suggestions failed to load", e)
            null
        }
    }
    .catch { Log.w("SuggestionsFlow", "suggestions failed to load", it) }
)
