package o

import com.apollographql.apollo3.exception.ApolloException
import app.ProgramOverviewQuery
import common.GraphQLClient
import javax.inject.Inject

/**
 * The programs the member may browse and those in progress (AvailableProgramsQuery), and a program's
 * overview by its id (ProgramOverviewQuery) a joined program's progress (ProgramStatusQuery) and its report (ProgressReportQuery), read through the app's GraphQL client. A request that fails throws; a response without data throws its first error.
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

    /** A joined program's progress by its id (ProgramStatusQuery): what the program in progress screen shows. */
    suspend fun fetchProgramProgress(programProgressId: String): ProgramStatusQuery.ProgramProgress {
        val response = client.query(ProgramStatusQuery(programProgressId))
        val data = response.data
            ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "ProgramStatus returned no data")
        return data.programProgress ?: throw ApolloException("no program progress $programProgressId")
    }

    /** A program progress's report by its id (ProgressReportQuery): what the progress report screen shows. */
    suspend fun fetchProgressReport(programProgressId: String): ProgressReportQuery.Report {
        val response = client.query(ProgressReportQuery(programProgressId))
        val data = response.data
            ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "ProgressReport returned no data")
        return data.report ?: throw ApolloException("no program progress $programProgressId")
    }
}
