package o

import com.apollographql.apollo3.exception.ApolloException
import common.GraphQLClient
import javax.inject.Inject

/**
 * The programs the member may browse and those in progress (AvailableProgramsQuery), read through the
 * app's GraphQL client. A request that fails throws; a response without data throws its first error.
 */
class ProgramsRepository @Inject constructor(private val client: GraphQLClient) {

    suspend fun fetchPrograms(): AvailableProgramsQuery.Data {
        val response = client.query(AvailableProgramsQuery())
        return response.data
            ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "AvailablePrograms returned no data")
    }
}
