package o

import com.raltabex.dto.User
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Uses [ZoneCalculator] to decide whether the heart rate zone [Job] of the current user runs.
 *
 * - listens to users, skipping those whose [User.getBirthday] did not change
 * - combines them with the two [LoginState] flags
 * - while the job runs, binds [ZoneStore] flows to [ZoneRepository]
 */
class ZoneSyncController(
    private val session: UserSession,
    private val scopeProvider: JobLauncher,
    internal val zoneRepository: ZoneRepository,
    internal val zoneStore: ZoneStore,
    internal val zoneCalculator: ZoneCalculator,
    private val zoneTracker: ZoneTracker,
    private val loginState: LoginState,
    private val flagsSource: FlagsSource
) {

    /**
     * At most one zone job exists; every emission either cancels it or replaces it.
     */
    private var zoneJob: Job? = null

    init {
        zoneTracker.start()
        // A new user with an unchanged birthday is skipped, but changes to the login flags still
        // re-emit the last user.
        combine(
            session.getUsers()
                .distinctUntilChangedBy(BirthdayMapper::birthdayOf),
            loginState.loggedIn,
            loginState.active,
            UserFlagsCombiner()::invoke
        )
            .onEach { (user, loggedIn, active) ->
                if (loggedIn && !active) {
                    // Zones sync only while logged in and not active; any other state stops the
                    // job.
                    syncZones(user = user)
                } else {
                    zoneJob?.cancel()
                }
            }
            .launchIn(scopeProvider.scope())
    }

    val enabled: Flow<Boolean> =
        combine(
            flagsSource.getEnabled(),
            UserAgeFlow(session.getUsers(), this),
            ZoneFlagMapper()::invoke,
        )

    private fun syncZones(
        user: User
    ) {
        val usersHr = zoneCalculator.count(user)
        val userZones = user.getHeartRateZones()
        // The old job is cancelled before the check, so a zero count or an empty zone list leaves
        // no job running.
        zoneJob?.cancel()
        if (usersHr > 0 && userZones.isNotEmpty()) {
            zoneJob = scopeProvider.launch {
                ZoneJobRunner(this@ZoneSyncController, userZones).run(this)
            }
        }
    }

    companion object
}
