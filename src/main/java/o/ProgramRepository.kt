package o

import com.apollographql.apollo3.exception.ApolloNetworkException
import javax.inject.Inject

/** A training program's details as its joined-program details modal shows them. */
data class ProgramDetails(val title: String, val subtitle: String)

/**
 * Stand-in for the source of a training program's details: they come from the GraphQL server through
 * the GraphQL client (GraphQLModule, whose address ends in a hidden string), which doesn't build.
 * Each request fails as one to an unreachable server does.
 */
class ProgramRepository @Inject constructor() {

    suspend fun loadProgram(programId: String): ProgramDetails =
        throw ApolloNetworkException("the GraphQL client that loads program $programId is not in this build")
}
