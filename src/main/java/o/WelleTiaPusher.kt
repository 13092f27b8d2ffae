/*
 * Fetches the user's monthly activity calendar through a response cache, turns its active days
 * into dates, and sends the resulting streak state. launchPush starts push on the application
 * scope without waiting for it, and push does its work on the background dispatcher. A missing
 * user id sends an Unknown state. Any other failure in fetching is only logged and sends nothing.
 */
package o

import com.calmevan.callisto.widgets.daystats.work.InvalidUserException
import com.calmevan.wearos.common.data.WelleTiaDatesHelper
import com.calmevan.wearos.common.data.WelleTiaState
import com.raltabex.performance.core.dto.MonthlyCalendar
import com.squareup.moshi.Types as JsonTypes
import common.ApplicationCoroutineScope as AppScope
import java.lang.reflect.Type
import kotlin.jvm.javaObjectType
import kotlin.reflect.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.MonthlyCalendarApi as CalendarService
import org.joda.time.LocalDateTime
import timber.log.Timber

class WelleTiaPusher @Injectable constructor(
    private val service: CalendarService,
    private val scope: AppScope,
    private val dispatcher: DispatcherProvider,
    private val source: UserIdSource,
    private val helper: WelleTiaDatesHelper,
    private val streakPusher: StreakStateSender,
    private val calendarApi: ResponseCache,
) : WelleTiaUpdater {

    override fun launchPush() {
        // The launched job is not kept or awaited, so callers get no result or error from it.
        scope.launch {
            push()
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun push() {
        withContext(dispatcher.background()) {
            runCatching {
                // A null id throws InvalidUserException, which runCatching captures so that
                // onFailure can route it to pushUnknownState.
                val userId = source.getUserId() ?: throw InvalidUserException

                // Java type used to deserialize the cached calendar response
                val type = typeOf<MonthlyCalendar>()
                // MonthlyCalendar has no type arguments, so the first branch returns its plain
                // Java type. The else branch would build a Moshi parameterized type from the
                // erased argument classes.
                val javaType: Type = if (type.arguments.isEmpty()) {
                    type.javaType
                } else {
                    val typeArguments = type.arguments.map { projection ->
                        val argumentType = requireNotNull(projection.type) {
                            "Star projection is not valid for JsonHelper serialization methods."
                        }
                        argumentType.jvmErasure.javaObjectType
                    }.toTypedArray()
                    JsonTypes.newParameterizedType(MonthlyCalendar::class.java, *typeArguments)
                }

                // The cached or freshly fetched value is cast to MonthlyCalendar, so a value of
                // another type fails inside runCatching.
                calendarApi.getOrFetch(
                    javaType,
                    "/api/user/{id}/calendar",
                    1.days,
                    7.days
                ) {
                    service.getMonthlyCalendar(userId)
                } as MonthlyCalendar
            }.onSuccess { calendar ->
                val streakDaysList = calendar.months.flatMap { days ->
                    days.activeDays.map { day ->
                        LocalDateTime.now().withDate(
                            days.year,
                            days.month,
                            day
                        ).toLocalDate()
                    }
                }
                // Each active day number is combined with its month's year and month to make a
                // LocalDate. Errors here or in send happen outside runCatching and propagate from
                // push.
                streakPusher.send(helper.getWelleTiaState(streakDaysList))
            }.onFailure {
                when (it) {
                    is InvalidUserException -> pushUnknownState()
                    else -> logFailure(it)
                }
            }
        }
    }

    private suspend fun pushUnknownState() {
        streakPusher.send(WelleTiaState.Unknown)
    }

    private fun logFailure(throwable: Throwable) {
        Timber.e(throwable, "Failed to push weekly streak")
    }
}
