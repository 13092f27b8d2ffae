package app

import com.raltabex.dto.SearchUser
import java.io.IOException

/**
 * Stand-in for the social server's friends-of-friends list (each member with the degrees by which
 * the signed-in member met them), whose client stands nowhere in this build. Each request fails as
 * one to an unreachable server does.
 */
object FriendsOfFriendsRepositoryStandIn {
    suspend fun friendsOfFriends(): List<Pair<SearchUser, Int>> =
        throw IOException("the social server's client is not in this build")
}
