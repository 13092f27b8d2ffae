package o

import com.apollographql.apollo3.exception.ApolloNetworkException
import javax.inject.Inject

/** A class of a recommended schedule's day. */
data class ScheduleClass(val title: String)

/** A day of a recommended schedule's week, with its classes. */
class ScheduleDay(private val dayNumber: Int, private val dayClasses: List<ScheduleClass>) {
    fun number(): Int = dayNumber

    fun classes(): List<ScheduleClass> = dayClasses
}

/** A week of a program's recommended schedule, with its days. */
class ScheduleWeek(private val weekNumber: Int, private val weekDays: List<ScheduleDay>) {
    fun number(): Int = weekNumber

    fun days(): List<ScheduleDay> = weekDays
}

/**
 * Stand-in for the source of a program's recommended schedule: it comes from the GraphQL server
 * through the GraphQL client (GraphQLModule, whose address ends in a hidden string), which doesn't
 * build. Each request fails as one to an unreachable server does.
 */
class RecommendedScheduleRepository @Inject constructor() {

    suspend fun loadSchedule(programName: String): List<ScheduleWeek> =
        throw ApolloNetworkException("the GraphQL client that loads the schedule of $programName is not in this build")
}
