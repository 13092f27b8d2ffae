package o

import com.apollographql.apollo3.exception.ApolloNetworkException
import javax.inject.Inject

/** How leaving a program ended (the leave-program view models' LeaveResult). */
enum class LeaveResult { SUCCESS, FAILURE }

/**
 * Stand-in for the source that leaves a training program: the program is left through the GraphQL
 * server's mutation (o.LeaveProgramMutation) and the GraphQL client (GraphQLModule, whose address
 * ends in a hidden string), which don't build. Each request fails as one to an unreachable server
 * does, and is answered as a failure.
 */
class LeaveProgramRepository @Inject constructor() {

    suspend fun leave(programId: String): LeaveResult =
        runCatching { mutate(programId) }.getOrDefault(LeaveResult.FAILURE)

    private fun mutate(programId: String): LeaveResult =
        throw ApolloNetworkException("the GraphQL client that leaves program $programId is not in this build")
}
