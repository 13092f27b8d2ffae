/*
 * Fetches a user's monthly activity calendar, turns its active days into a streak state and saves
 * it. run launches doWork in the injected scope, and doWork moves to the provided dispatcher,
 * reads the user id from the session and asks the API client for the calendar, with the user
 * repository as a local fetch. Every active day of every month becomes a date for the streak
 * helper. A missing user saves the Unknown state, and any other failure is only logged.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.calmevan.callisto.widgets.daystats.work.InvalidUserException
import com.calmevan.wearos.common.data.WelleTiaDatesHelper
import com.calmevan.wearos.common.data.WelleTiaState
import com.raltabex.performance.core.dto.MonthlyCalendar
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import timber.log.Timber

class WelleTiaSync(
    private val userRepository: UserRepository,
    private val scope: SyncScope,
    private val dispatchers: DispatcherProvider,
    private val session: SessionStore,
    private val streakHelper: WelleTiaDatesHelper,
    private val streakRepository: StreakRepository,
    private val apiClient: ApiClient,
) : SyncAction {
    /**
     * Returns at once because the work runs later in scope, so callers cannot see when it
     * completes or whether it failed.
     */
    override fun run() {
        scope.launch { doWork() }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun doWork() {
        withContext(dispatchers.dispatcher()) {
            // runCatching turns every exception in the block into a Result, including
            // InvalidUserException, so none escape doWork and each one reaches onFailure.
            runCatching {
                // A null user id fails fast here and leads to the Unknown streak rather than a
                // logged error.
                val userId = session.userId() ?: throw InvalidUserException
                // Java type of the response for the JSON layer; star projections cannot be resolved
                val calendarType = typeOf<MonthlyCalendar>()
                // When there are no type arguments the Kotlin type converts directly; otherwise
                // each argument is erased to its boxed class and joined into a parameterized type.
                val javaType: Type =
                    if (calendarType.arguments.isEmpty()) {
                        calendarType.javaType
                    } else {
                        val typeArguments =
                            calendarType.arguments
                                .map { projection ->
                                    val argumentType =
                                        requireNotNull(projection.type) {
                                            "Star projection is not valid for JsonHelper serialization methods."
                                        }
                                    // javaObjectType gives boxed classes, for example Integer
                                    // rather than int, because Java type arguments cannot be
                                    // primitive.
                                    argumentType.jvmErasure.javaObjectType
                                }.toTypedArray()
                        ParameterizedTypes.of(MonthlyCalendar::class.java, *typeArguments)
                    }
                apiClient.fetch(
                    javaType,
                    object : TypeReference<MonthlyCalendar>() {},
                    "/api/user/{id}/calendar",
                    minTimeToLive = 1.days,
                    maxStaleness = 7.days,
                    localFetch = {
                        userRepository.fetchCalendar(
                            userId,
                        )
                    },
                )
            }.onSuccess { calendar ->
                val streak =
                    calendar
                        .months
                        .flatMap { month ->
                            month.activeDays.map { day ->
                                LocalDateTime.now()
                                    .withDate(month.year, month.month, day)
                                    .toLocalDate()
                            }
                        }
                        .let { streakHelper.getWelleTiaState(it) }

                // Each date given to the helper came from now() with its date fields replaced and
                // its time dropped, so the clock time of the run does not change the saved streak.
                streakRepository.save(streak)
            }.onFailure { e ->
                if (e is InvalidUserException) {
                    saveUnknownStreak()
                } else {
                    logFailure(e)
                }
            }
        }
    }

    private suspend fun saveUnknownStreak() {
        // This state is written only when the session has no user id, so a streak is saved even
        // though no fetch happened.
        streakRepository.save(WelleTiaState.Unknown)
    }

    private fun logFailure(e: Throwable) {
        // Network, parsing and repository failures all end here alike, and nothing in this class
        // retries them.
        Timber.e(e, "Failed to push weekly streak")
    }
}
