package app

import com.raltabex.dto.SearchUser
import javax.inject.Inject

/** A member as the find-friends lists show them. */
data class UserDisplay(val id: String, val username: String, val imageUrl: String?, val metDegrees: Int)

/** Maps the members that the social server returns to the rows the find-friends lists show. */
class UserPresentationRepository @Inject constructor() {
    fun mapUserFromFriendsOfFriends(user: SearchUser, metDegrees: Int) =
        UserDisplay(user.id, user.username, user.imageUrl, metDegrees)
}
