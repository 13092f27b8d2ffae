/*
 * Combines several separate load results into one dashboard load result. loadDashboard returns a
 * full dashboard when both the session content and the user have loaded. It returns a user-only
 * state when the content failed recoverably but the user loaded, and otherwise a failure or
 * loading state. buildDashboard passes the content, session and user to the injected section
 * factories and assembles their sections, while fetchUserOnly builds only the user header.
 */
package o

import com.raltabex.dto.User

class WorkoutDataLoader @Inject constructor(
    private val client: UserHeaderFactory,
    private val durationProvider: ChallengeSectionFactory,
    private val upperLoader: ModuleSectionFactory,
    private val generatorFactory: ClassCardFactory,
    private val creatorFactory: LeaderboardSectionFactory,
    private val pointFactory: StatusSectionFactory,
    private val skuProvider: PromptFactory
) {
    fun loadDashboard(
        session: ProfileData.Session,
        userResult: LoadResult<User, Throwable>,
        skipUserOnly: Boolean,
        birthdayInfoResult: LoadResult<Boolean, Throwable>,
        workoutsResult: LoadResult<List<WorkoutEntry>, Throwable>,
        generateClasses: Boolean,
        useClassCard: Boolean
    ): LoadResult<DashboardState, Throwable> {
        val bootSecret = LoadResults.valueOrNull(session.contentResult())
        val bootFailure = LoadResults.errorOrNull(session.contentResult())
        val user = LoadResults.valueOrNull(userResult)
        // The content failure takes precedence, so when both the content and the user failed, the
        // reported error is the content's.
        val userFailure = bootFailure ?: LoadResults.errorOrNull(userResult)
        // Null while the birthday result is still loading or has failed; only a true value later
        // adds the prompt section.
        val showBirthdayBanner = LoadResults.valueOrNull(birthdayInfoResult)

        // Example: content loaded but user still loading leaves user null, so this branch is
        // skipped and, with no failure recorded, the result is Loading.
        return if (bootSecret != null && user != null) {
            buildDashboard(
                bootSecret = bootSecret,
                session = session,
                user = user,
                skipUserOnly = skipUserOnly,
                workoutsResult = workoutsResult,
                generateClasses = generateClasses,
                showBirthdayBanner = showBirthdayBanner,
                useClassCard = useClassCard
            )
        } else if (!skipUserOnly && shouldFallback(bootFailure, user)) {
            fetchUserOnly(
                user = user,
                workoutsResult = workoutsResult
            )
        } else {
            // Reached when something is still loading or failed without recovery; any recorded
            // failure wins over Loading.
            userFailure?.let { failure ->
                LoadResult.Failure(failure)
            } ?: LoadResult.Loading
        }
    }

    private fun buildDashboard(
        bootSecret: ProfileData.Content,
        session: ProfileData.Session,
        user: User,
        skipUserOnly: Boolean,
        workoutsResult: LoadResult<List<WorkoutEntry>, Throwable>,
        generateClasses: Boolean,
        showBirthdayBanner: Boolean?,
        useClassCard: Boolean
    ): LoadResult.Success<DashboardState.Full> {
        val legacyResponse = bootSecret.overview()
        val recentWorkouts = legacyResponse.recentWorkouts?.data

        // The full header gets true and the subscription, whereas the user-only header in
        // fetchUserOnly gets false for both flags and no subscription.
        val userHeader = client.create(
            skipUserOnly,
            true,
            user,
            workoutsResult,
            bootSecret.subscription()
        )
        val challenge = durationProvider.create(
            session.challengeSource(),
            skipUserOnly
        )
        // The module configuration is obtained through the session itself together with its
        // identity hash code.
        val module = upperLoader.create(
            skipUserOnly,
            ProfileData.Session.moduleConfig(
                arrayOf<Any>(session),
                -1449364685,
                1449364685,
                System.identityHashCode(session)
            ) as ModuleConfig,
            session.moduleSource()
        )
        val status = pointFactory.create(
            bootSecret.statusSource(),
            generateClasses
        )
        val workoutOverview = legacyResponse.workoutCounts
        val badges = legacyResponse.achievements
        // A list with fewer than two entries is dropped: null counts as size 0, so both null and a
        // single workout yield null.
        val workouts = recentWorkouts.takeIf { (it?.size ?: 0) >= 2 }
        // Either the class card or the leaderboard is built, never both.
        val classCard = if (useClassCard) {
            generatorFactory.create(legacyResponse, bootSecret.details())
        } else {
            null
        }
        val leaderboard = if (useClassCard) {
            null
        } else {
            creatorFactory.create(
                legacyResponse,
                bootSecret.details(),
                session.leaderboardSource()
            )
        }
        // Achievements show only for users with a positive workout total.
        val showAchievements = user.totalWorkouts > 0
        // Comparing with true treats both false and null (unloaded birthday info) as no prompt.
        val prompt = if (showBirthdayBanner == true) {
            PromptSection(skuProvider.create(bootSecret.subscription().sku))
        } else {
            null
        }

        return LoadResult.Success(
            DashboardState.Full(
                userHeader,
                showAchievements,
                challenge,
                classCard,
                leaderboard,
                status,
                module,
                workoutOverview,
                badges,
                workouts,
                prompt
            )
        )
    }

    // A recoverable boot failure with a loaded user still allows a user-only state.
    private fun shouldFallback(
        bootFailure: Throwable?,
        user: User?
    ): Boolean {
        // Checks run left to right, so the classifier is consulted only when a content failure
        // exists.
        return bootFailure != null && ErrorClassifier.isRecoverable(bootFailure) && user != null
    }

    private fun fetchUserOnly(
        user: User?,
        workoutsResult: LoadResult<List<WorkoutEntry>, Throwable>
    ): LoadResult.Success<DashboardState.UserOnly> {
        // Always succeeds; user is non-null here because shouldFallback required it before this is
        // called.
        return LoadResult.Success(
            DashboardState.UserOnly(
                client.create(
                    false,
                    false,
                    user,
                    workoutsResult,
                    null
                )
            )
        )
    }

    companion object {
        const val DEFAULT_SIZE = 8
    }
}
