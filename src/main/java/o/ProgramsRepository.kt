package o

import com.apollographql.apollo3.exception.ApolloException
import app.ProgramOverviewQuery
import common.GraphQLClient
import javax.inject.Inject

/**
 * The programs the member may browse and those in progress (AvailableProgramsQuery), and a program's
 * overview by its id (ProgramOverviewQuery), read through the app's GraphQL client. A request that fails throws; a response without data throws its first error.
 */
class ProgramsRepository @Inject constructor(private val client: GraphQLClient) {

    suspend fun fetchPrograms(): AvailableProgramsQuery.Data {
        val response = client.query(AvailableProgramsQuery())
        return response.data
            ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "AvailablePrograms returned no data")
    }

    suspend fun fetchProgramOverview(programId: String): ProgramOverviewQuery.Program {
        val response = client.query(ProgramOverviewQuery(programId))
        val data = response.data
            ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "ProgramOverview returned no data")
        return data.program ?: throw ApolloException("no program $programId")
    }
}
