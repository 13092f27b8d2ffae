package o

import com.apollographql.apollo3.exception.ApolloNetworkException
import javax.inject.Inject

/** A program's week as the week-ahead screen shows it. */
data class WeekAheadWeek(
    val id: String,
    val number: Int,
    val description: String,
    val startDate: String,
    val endDate: String,
)

/**
 * Stand-in for the source of a program's week ahead and of starting the program: both go to the
 * GraphQL server, and no query or mutation document for them is in the source. Each request fails as
 * one to an unreachable server does.
 */
open class WeekAheadRepository @Inject constructor() {

    open suspend fun loadWeek(weekId: String): WeekAheadWeek =
        throw ApolloNetworkException("the GraphQL request that loads week $weekId is not in this build")

    open suspend fun startProgram(weekId: String): Unit =
        throw ApolloNetworkException("the GraphQL request that starts the program of week $weekId is not in this build")
}
