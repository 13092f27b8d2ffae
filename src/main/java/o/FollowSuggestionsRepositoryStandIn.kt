package o

import com.raltabex.dto.SearchUser
import java.io.IOException
import javax.inject.Inject

/**
 * Stand-in for the source of the onboarding's follow-friends step: the people suggested to follow
 * and the follow request come from the social server, whose client stands nowhere in this build.
 * Each request fails as one to an unreachable server does.
 */
class FollowSuggestionsRepositoryStandIn @Inject constructor() {

    private fun unreachable() = IOException("the social server's client is not in this build")

    suspend fun suggestedPeople(): List<SearchUser> = throw unreachable()

    suspend fun follow(userId: String): Unit = throw unreachable()
}
