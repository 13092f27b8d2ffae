package app

import android.util.Log
import com.raltabex.dto.SearchUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.CancellationException

/**
 * The friends of friends (each member with the degrees by which they were met), loaded again on each
 * value of the factory's source. A failed load emits nothing: the screen keeps what it shows.
 */
class FriendsOfFriendsFlow(factory: FlowFactory) : Flow<List<Pair<SearchUser, Int>>> by (
    factory.source.mapNotNull {
        try {
            FriendsOfFriendsRepositoryStandIn.friendsOfFriends()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("FriendsOfFriendsFlow", "friends of friends failed to load", e)
            null
        }
    }
    .catch { Log.w("FriendsOfFriendsFlow", "friends of friends failed to load", it) }
)
