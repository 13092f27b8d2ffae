/*
 * Wraps a remote invite service in suspend functions that each run on the dispatcher supplied by
 * the provider, and all but the first turn thrown errors into Outcome.Failure. Calls that get
 * invite data back pass the response through the mapper. It first caches that container, or
 * removes it after a cancelled status, and then converts it to a ScheduleItem, which keeps the
 * mapper's cache in step with the server's latest answer. Status updates are also wrapped in
 * tracker start and end calls keyed by the tracking id and invite id.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.CreateLiveInviteInput
import com.calmevan.schedule.core.common.dto.invites.CreateNewOnDemandInviteInput
import com.calmevan.schedule.core.common.dto.invites.CreateScheduledOnDemandInviteInput
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.InviteInput
import com.calmevan.schedule.core.common.dto.invites.InviteUser
import com.calmevan.schedule.core.common.dto.invites.InviteUsers
import com.calmevan.schedule.core.common.dto.invites.InvitedUserInput
import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus
import com.calmevan.schedule.core.common.dto.invites.Occasion
import com.raltabex.dto.FitnessDiscipline
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

public class InviteRepository @InjectConstructor constructor(
    private val api: InviteApi,
    private val dispatcherProvider: DispatcherProvider,
    private val mapper: ScheduleItemMapper,
    private val tracker: InviteTracker,
    private val eventLogger: InviteEventLogger,
    private val session: UserSession
) {
    /**
     * Unlike the other methods there is no try/catch here, so any failure from the api call is
     * thrown to the caller rather than returned as an Outcome.
     */
    public suspend fun fetchInviteUsers(
        inviteId: InviteId,
        nextArg: String
    ): Pair<String, List<InviteUser>> =
        withContext(dispatcherProvider.getDispatcher()) {
            api.loadInviteUsers(inviteId, nextArg)
        }

    public suspend fun fetchInviteUsersPage(
        inviteId: InviteId,
        page: Int = 11
    ): Outcome<InviteUsers, Throwable> =
        withContext(dispatcherProvider.getDispatcher()) {
            try {
                Outcome.Success(
                    api.loadInviteUsersPage(inviteId, page).also {
                        // Logging runs inside the try, so if the logger throws, the call returns
                        // Failure even though the page loaded.
                        eventLogger.logInviteUsers(it, inviteId)
                    }
                )
            } catch (e: Throwable) {
                Outcome.Failure(e)
            }
        }

    public suspend fun fetchOccasions(discipline: FitnessDiscipline): Outcome<List<Occasion>, Throwable> =
        withContext(dispatcherProvider.getDispatcher()) {
            try {
                Outcome.Success(api.loadOccasions(discipline))
            } catch (e: Throwable) {
                Outcome.Failure(e)
            }
        }

    public suspend fun fetchInvite(inviteId: InviteId): Outcome<ScheduleItem, Throwable> =
        withContext(dispatcherProvider.getDispatcher()) {
            try {
                api.fetchInvite(inviteId)
                    .let {
                        // The container is cached before mapping, so if toScheduleItem throws, the
                        // cache still holds the new container while the caller gets Failure.
                        mapper.cacheContainer(it)
                        Outcome.Success(mapper.toScheduleItem(it))
                    }
            } catch (e: Throwable) {
                Outcome.Failure(e)
            }
        }

    public suspend fun updateInviteStatus(
        inviteId: InviteId,
        trackingId: String,
        inviteStatus: InvitedUserStatus,
        navigationSource: NavigationSource
    ): Outcome<ScheduleItem, Throwable> =
        withContext(dispatcherProvider.getDispatcher()) {
            // This call sits outside the try, so if it throws, the exception escapes instead of
            // becoming an Outcome, and trackEnd is not called.
            tracker.trackStart(trackingId, inviteId.value)
            try {
                // The user id is read inside the try, so a session error is returned as Failure.
                val myId = session.getUserId()
                api.updateInviteStatus(inviteId, inviteStatus, navigationSource, myId)
                    .let {
                        // A Cancelled status drops the container from the mapper's cache, and
                        // every other status stores it. In both cases the same response is still
                        // mapped and returned.
                        if (inviteStatus == InvitedUserStatus.Cancelled) {
                            mapper.removeContainer(it)
                        } else {
                            mapper.cacheContainer(it)
                        }
                        Outcome.Success(mapper.toScheduleItem(it))
                    }
            } catch (e: Throwable) {
                Outcome.Failure(e)
            } finally {
                // The finally block pairs every trackStart that reached the try with exactly one
                // trackEnd, whether the update succeeded or failed.
                tracker.trackEnd(trackingId, inviteId.value)
            }
        }

    public suspend fun sendInvites(
        inviteId: InviteId,
        users: List<InvitedUserInput>,
        navigationSource: NavigationSource
    ): Outcome<ScheduleItem, Throwable> =
        withContext(dispatcherProvider.getDispatcher()) {
            try {
                api.sendInvites(inviteId, users, navigationSource)
                    .let {
                        mapper.cacheContainer(it)
                        Outcome.Success(mapper.toScheduleItem(it))
                    }
            } catch (e: Throwable) {
                Outcome.Failure(e)
            }
        }

    public suspend fun createInvite(
        input: InviteInput,
        navigationSource: NavigationSource
    ): Outcome<ScheduleItem, Throwable> =
        withContext(dispatcherProvider.getDispatcher()) {
            try {
                // The when is used as an expression with no else branch, so the compiler requires
                // these three subtypes to cover InviteInput. A new input subtype must get its own
                // branch here.
                when (input) {
                    is CreateLiveInviteInput -> api.createLiveInvite(input, navigationSource)
                    is CreateNewOnDemandInviteInput -> api.createOnDemandInvite(
                        input,
                        navigationSource
                    )
                    is CreateScheduledOnDemandInviteInput -> api.createScheduledOnDemandInvite(
                        input,
                        navigationSource
                    )
                }.let {
                    mapper.cacheContainer(it)
                    Outcome.Success(mapper.toScheduleItem(it))
                }
            } catch (e: Throwable) {
                Outcome.Failure(e)
            }
        }

    public suspend fun cancelInvite(
        inviteId: InviteId,
        navigationSource: NavigationSource
    ): Outcome<InviteId, Throwable> =
        withContext(dispatcherProvider.getDispatcher()) {
            try {
                // The api result is ignored and the mapper cache is not updated here. Success only
                // echoes the id that was passed in.
                api.cancelInvite(inviteId, navigationSource)
                Outcome.Success(inviteId)
            } catch (e: Throwable) {
                Outcome.Failure(e)
            }
        }

    public suspend fun countInvites(): Outcome<Int, Throwable> =
        withContext(dispatcherProvider.getDispatcher()) {
            try {
                // The range bounds are read fresh on each call, so the count follows whatever
                // DateRangeBounds returns at that moment.
                Outcome.Success(
                    api.countInvitesBetween(
                        DateTime(DateRangeBounds.start()),
                        DateTime(DateRangeBounds.end())
                    )
                )
            } catch (e: Throwable) {
                Outcome.Failure(e)
            }
        }

    public suspend fun fetchInviteCode(inviteId: InviteId): Outcome<String, Throwable> =
        withContext(dispatcherProvider.getDispatcher()) {
            try {
                // The code string is returned exactly as the api gives it, with no mapping or
                // caching.
                Outcome.Success(api.fetchInviteCode(inviteId))
            } catch (e: Throwable) {
                Outcome.Failure(e)
            }
        }
}
