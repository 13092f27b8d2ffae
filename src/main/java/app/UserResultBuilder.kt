/*
 * Turns the profile's source results, user load, flag load and header items into a LoadResult of
 * ProfileState. buildFilter unwraps each LoadResult and picks one outcome: a full state when both
 * source detail and user loaded, a user-only state for a partial source failure, a failure, or
 * loading. The full state is assembled by passing parts of the source detail to the injected
 * section mappers and collecting their outputs; the header mapper also feeds the user-only state.
 */
package app

import com.raltabex.dto.User
import com.raltabex.dto.music.LikedTracksResponse
import javax.inject.Inject

/**
 * Builds a result for people / user
 *
 */
class UserResultBuilder @Inject constructor(
    private val writer: HeaderSectionMapper,
    private val decimals: StreakSectionMapper,
    private val serializer: ChallengeSectionMapper,
    private val typedSerializer: StatsSectionMapper,
    private val loaderFactory: ProgramSectionMapper,
    private val reportFiles: SkuLabelResolver
) {

    companion object {
        /**
         * Recent workout lists shorter than this many entries are dropped from the full state.
         */
        const val CONSECUTIVE_WORKOUTS_THRESHOLD = 2
    }

    /**
     * Build the filter based on our available params
     */
    fun buildFilter(
        source: ProfileSource.Results,
        userFilter: LoadResult<User, out Throwable>,
        withUserFlag: Boolean,
        boolFilter: LoadResult<Boolean, out Throwable>,
        listFilter: LoadResult<out List<HeaderItem>, out Throwable>,
        withAchievements: Boolean,
        withCounts: Boolean
    ): LoadResult<ProfileState, Throwable> {
        val sourceDetail = LoadResults.valueOrNull(source.detail()) // Might be null for some fails
        val sourceError = LoadResults.errorOrNull(source.detail())
        val user = LoadResults.valueOrNull(userFilter)
        val userError = LoadResults.errorOrNull(userFilter)
        // A source error takes precedence over a user error when both are present.
        val error = sourceError ?: userError
        val deleted = LoadResults.valueOrNull(boolFilter)

        val response = LoadResults.valueOrNull(source.likedTracks())

        // Cases are tried in order: for example, a partial source failure with no user loaded
        // fails isRecoverable and falls through to Failure carrying the source error, and with
        // neither values nor errors the result is Loading.
        return when {
            sourceDetail != null && user != null -> buildResult(
                sourceDetail,
                source,
                user,
                withUserFlag,
                listFilter,
                withAchievements,
                response,
                deleted,
                withCounts
            )
            // The user-only state needs the user loaded and a source error that
            // ErrorChecks.isPartialFailure accepts.
            isRecoverable(sourceError, user) -> userOnlyFilter(
                user,
                withUserFlag,
                listFilter
            )
            error != null -> LoadResult.Failure(error)
            else -> LoadResult.Loading
        }
    }

    private fun buildResult(
        sourceDetail: ProfileSource.Detail,
        detail: ProfileSource.Results,
        user: User,
        withUserFlag: Boolean,
        listFilter: LoadResult<out List<HeaderItem>, out Throwable>,
        withAchievements: Boolean,
        response: LikedTracksResponse?,
        flag: Boolean?,
        withCounts: Boolean
    ): LoadResult.Success<ProfileState.Full> {
        var data = sourceDetail.overview().recentWorkouts?.data
        // The header mapper gets true and the subscription here, whereas the user-only path passes
        // false and null.
        val reading = writer.map(withUserFlag, true, user, listFilter, sourceDetail.subscription())

        val pojo = decimals.map(detail.streaks(), withUserFlag)

        val filter: LoadResult<ChallengeSection, Throwable> =
            serializer.map(withUserFlag, detail.challenges(), detail.challengeProgress())

        val mapper = loaderFactory.map(
            sourceDetail.programs(),
            withAchievements
        )
        val workoutCounts = sourceDetail.overview().workoutCounts
        val achievements = sourceDetail.overview().achievements

        // if we only have 1 workouts then the list shouldn't be shown
        if (data?.size ?: 0 < CONSECUTIVE_WORKOUTS_THRESHOLD)
            // A null list counts as size 0, so a null list or one with 0 or 1 entries ends as
            // null, while 2 or more entries are kept.
            data = null

        val visitor = typedSerializer.map(
            sourceDetail.overview(),
            sourceDetail.personalRecords(),
            detail.stats(),
            withCounts
        )

        val shared = user.totalWorkouts > 0

        // Only a loaded true value builds the SKU label; false or an unloaded null leaves it null.
        val context: SkuLabel? = if (flag == true) {
            val navMap = reportFiles.labelRes(sourceDetail.subscription().sku)
            SkuLabel(navMap)
        } else {
            null
        }

        // Arguments are positional, so their order must match ProfileState.Full's constructor.
        val channel = ProfileState.Full(
            reading,
            shared,
            pojo,
            visitor,
            mapper,
            filter,
            workoutCounts,
            achievements,
            data,
            response,
            context
        )

        return LoadResult.Success(channel)
    }

    private fun userOnlyFilter(
        user: User?,
        withUserFlag: Boolean,
        listFilter: LoadResult<out List<HeaderItem>, out Throwable>
    ): LoadResult.Success<ProfileState.UserOnly> {
        val reading = writer.map(withUserFlag, false, user, listFilter, null)
        return LoadResult.Success(
            ProfileState.UserOnly(reading)
        )
    }

    private fun isRecoverable(error: Throwable?, user: User?): Boolean {
        return error != null && ErrorChecks.isPartialFailure(error) && user != null
    }

}
