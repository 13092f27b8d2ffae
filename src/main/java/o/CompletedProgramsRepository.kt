package o

import com.apollographql.apollo3.exception.ApolloException
import common.GraphQLClient
import javax.inject.Inject

/**
 * The signed-in member's completed programs (CompletedProgramsQuery), read through the app's GraphQL
 * client, in the server's order. A request that fails throws; a response without data throws its
 * first error.
 */
class CompletedProgramsRepository @Inject constructor(private val client: GraphQLClient) {

    suspend fun completedPrograms(): List<CompletedProgramsQuery.Record> {
        val response = client.query(CompletedProgramsQuery())
        val data = response.data
            ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "CompletedPrograms returned no data")
        return data.items
    }
}
