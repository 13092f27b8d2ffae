package app

import android.util.Log
import com.raltabex.dto.SearchUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The friends of friends (each member with the degrees by which they were met), loaded again on each
 * value of the factory's source. A failed load emits nothing: the screen keeps what it shows.
 */
class FriendsOfFriendsFlow(factory: FlowFactory) : Flow<List<Pair<SearchUser, Int>>> by (
    factory.source.map { FriendsOfFriendsRepositoryStandIn.friendsOfFriends() }
    .catch { Log.w("FriendsOfFriendsFlow", "friends of friends failed to load", it) }
)
