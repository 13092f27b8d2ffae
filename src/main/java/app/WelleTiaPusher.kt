/*
 * Fetches the current user's monthly activity calendar and pushes a weekly streak state built from
 * its active days. startCollecting runs collectStreaks in the application scope, and
 * collectStreaks can also be called directly. It resolves the user id, fetches the calendar
 * through the response fetcher, and turns each calendar the flow emits into dates. The helper
 * converts those dates into a state that goes to the streak sink. A missing user id or a fetch
 * failure is logged, not thrown.
 */
package app

import com.calmevan.wearos.common.data.WelleTiaDatesHelper
import com.raltabex.performance.core.dto.MonthlyCalendar
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import timber.log.Timber

public class WelleTiaPusher @Injectable constructor(
    private val service: CalendarService,
    private val scope: ApplicationScope,
    private val contextProvider: CoroutineContextProvider,
    private val pusher: StreakStateSink,
    private val userIdProvider: UserIdProvider,
    private val helper: WelleTiaDatesHelper,
    private val fetcher: ResponseFetcher,
) {
    public fun startCollecting() {
        scope.launch(contextProvider.context) { collectStreaks() }
    }

    public suspend fun collectStreaks() {
        val userId = userIdProvider.getUserId()
        if (userId == null) {
            logFailure(IllegalStateException("No user id given"))
            return
        }

        // catch only handles exceptions from upstream of it, so an exception thrown inside
        // pushStreaks during collect is not logged here.
        fetchCalendar(userId).catch { logFailure(it) }.collect { pushStreaks(it) }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun fetchCalendar(userId: String): Flow<MonthlyCalendar> {
        val maxAge = 0.days
        val staleAge = 7.days
        // Resolve the Java type used to deserialize the response body
        val kType = typeOf<MonthlyCalendar>()
        // When the type is generic, a parameterized Java type is built from its erased arguments,
        // and star projections are rejected; otherwise the plain Java type is used.
        val responseType: Type =
            if (kType.arguments.isNotEmpty()) {
                val typeArguments =
                    kType.arguments.map { projection ->
                        val argumentType =
                            requireNotNull(projection.type) {
                                "Star projection is not valid for JsonHelper serialization methods."
                            }
                        // javaObjectType boxes primitives, so Int becomes java.lang.Integer,
                        // because generic type arguments cannot be primitive.
                        argumentType.jvmErasure.javaObjectType
                    }
                ParameterizedTypes.create(MonthlyCalendar::class.java, *typeArguments.toTypedArray())
            } else {
                kType.javaType
            }
        return fetcher.fetch(responseType, "/api/user/{id}/calendar", maxAge, staleAge) {
            service.getCalendar(userId)
        }
    }

    private fun pushStreaks(monthlyCalendar: MonthlyCalendar) {
        // The time from now() is dropped by toLocalDate, so only the date counts: month 3 with
        // active day 5 becomes March 5 of that month's year. Joda's withDate throws if the
        // combination is invalid.
        val days =
            buildList<LocalDate> {
                monthlyCalendar.months.forEach { month ->
                    month.activeDays.forEach { activeDay ->
                        add(
                            LocalDateTime.now()
                                .withDate(month.year, month.month, activeDay)
                                .toLocalDate(),
                        )
                    }
                }
            }
        pusher.pushWeeklyState(helper.getWelleTiaState(days))
    }

    private fun logFailure(e: Throwable) {
        Timber.e(e, "Failed to push weekly streak")
    }
}
