/*
 * Turns a weekly guidance response into a weekly plan UI state, and offers transforms that return
 * changed copies of an already loaded state. toUiState builds the date summary, one item per
 * guidance day, the progress figures and the preference prompt flag from the response's week.
 * While building days it adds each day's ride to the shared ride cache, as replaceRide also does.
 * Each ride item gets a gating state computed from the membership tiering info read at build time.
 * The other public methods take a Loaded state and never rebuild from the response.
 */
package o

import com.calmevan.guidance.dto.GuidanceDay
import com.calmevan.guidance.dto.GuidanceDayKey
import com.calmevan.guidance.dto.GuidanceDayStatus
import com.calmevan.guidance.dto.GuidanceState
import com.calmevan.guidance.dto.GuidanceWeek
import com.calmevan.guidance.dto.WeeklyPlanResponse
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

class WeeklyPlanMapper @Injectable constructor(
    private val rideCache: RideCache,
    private val dateFormatter: DateRangeFormatter,
    private val userProvider: UserProvider,
    private val gatingEvaluator: GatingEvaluator,
    private val membershipProvider: MembershipProvider,
) {

    fun toUiState(
        response: WeeklyPlanResponse,
        preferencesSkipped: Boolean
    ): WeeklyPlanUiState? {
        // A MISSING state yields Missing even without a week; any other state needs a week,
        // otherwise the result is null.
        return when (response.state) {
            GuidanceState.MISSING -> WeeklyPlanUiState.Missing
            else -> {
                val week = response.week ?: return null

                val hasPreferencesSet = response.hasPreferencesSet
                val summary = weekSummary(week)
                val days = weekDays(week)
                val progress = weekProgress(week, response.state)
                // Falls back to an empty username when no current user is available.
                val username = userProvider.currentUser().userOrNull()?.username ?: ""
                val shouldPreferences =
                    showPreferencePrompt(week, preferencesSkipped, hasPreferencesSet)
                // A freshly built state is always unlocked; lockState is the only method here that
                // sets isLocked to true.
                return WeeklyPlanUiState.Loaded(
                    weekSummary = summary,
                    days = days,
                    username = username,
                    hasPreferencesSet = hasPreferencesSet,
                    weekProgress = progress,
                    showPreferencePrompt = shouldPreferences,
                    isLocked = false,
                )
            }
        }
    }

    fun dismissPreferencePrompt(state: WeeklyPlanUiState.Loaded): WeeklyPlanUiState =
        state.copy(
            showPreferencePrompt = false
        )

    fun lockState(state: WeeklyPlanUiState.Loaded): WeeklyPlanUiState =
        state.copy(
            isLocked = true
        )

    fun applyFavorites(
        state: WeeklyPlanUiState.Loaded,
        favorites: FavoritesSource
    ): WeeklyPlanUiState {
        // Only days that already have a ride get a refreshed favorite flag; days with a null ride
        // stay null.
        val days = state.days.map {
            it.copy(
                ride = it.ride?.copy(
                    isFavorite = favorites.isFavorite(it.ride.rideId)
                )
            )
        }
        return state.copy(
            days = days
        )
    }

    fun replaceRide(
        state: WeeklyPlanUiState.Loaded,
        dayLabel: DayLabel,
        ride: Ride
    ): WeeklyPlanUiState {
        // The ride is added to the cache without checking for an existing entry, unlike weekDays.
        rideCache.add(ride)
        val updatedDays = state.days.map {
            // Every day whose label matches is replaced; if none match, the days come back
            // unchanged.
            if (it.label == dayLabel) {
                // The new card is always RECOMMENDED and takes its id from RideUtils.safeId, not
                // from the day.
                it.copy(
                    ride = rideItem(it.label, it.displayText, ride, DayCardType.RECOMMENDED)
                )
            } else {
                it
            }
        }
        return state.copy(days = updatedDays)
    }

    private fun weekSummary(week: GuidanceWeek): WeekSummary {
        val start = dateFormatter.parse(week.startDate)
        val end = dateFormatter.parse(week.endDate)
        return WeekSummary(
            weekRangeText = dateFormatter.range(start, end)
        )
    }

    private fun weekDays(week: GuidanceWeek): List<DayItem> {
        // Each day's ride is cached before the item is built, so the cache holds every ride shown
        // on the plan.
        return week.guidanceDays.map { day ->
            day.ride?.let { ride ->
                if (rideCache.find(RideUtils.safeId(ride)) == null) {
                    // The ride is added only when no cached entry exists under its safe id, so
                    // rebuilding the same week does not add it again.
                    rideCache.add(ride)
                }
            }

            // The BONUS label also drives isBonusDay.
            val dayLabel = dayLabel(day)
            DayItem(
                label = dayLabel,
                displayText = day.displayText,
                isBonusDay = dayLabel == DayLabel.BONUS,
                ride = rideItemFor(dayLabel, day),
                completedWorkouts = takenWorkouts(day),
            )
        }
    }

    private fun rideItemFor(
        label: DayLabel,
        day: GuidanceDay
    ): RideItem? {
        return when (day.status) {
            // A taken day gets no ride card; its workouts appear in completedWorkouts instead.
            GuidanceDayStatus.TAKEN -> null
            else -> day.ride?.let {
                // Here the id comes from the day's rideId rather than from the ride itself.
                rideItem(label, day.displayText, it, cardType(day), day.rideId)
            }
        }
    }

    /**
     * The rideId defaults to the ride's safe id, and the badge text is the day's display text.
     */
    private fun rideItem(
        dayLabel: DayLabel,
        title: String,
        ride: Ride,
        cardType: DayCardType,
        rideId: String = RideUtils.safeId(ride)
    ): RideItem {
        // Tiering info is read again for every ride item, so gating reflects the membership at
        // build time.
        return RideItem(
            dayLabel = dayLabel.displayName(),
            rideId = rideId,
            title = ride.title,
            instructorName = ride.instructorName,
            instructorImageUrl = RideUtils.instructorImageUrl(ride),
            imageUrl = ride.imageUrl,
            subtitle = null,
            isFavorite = ride.isFavorite,
            onDemandJoinToken = ride.joinTokens?.onDemand,
            cardType = cardType,
            badges = listOf(
                BadgeData(
                    badgeId = DayBadge.DAY_BADGE,
                    badgeText = title
                )
            ),
            gatingState = gatingState(ride, membershipProvider.tieringInfo()),
            classTieringInfo = ConnectPlan.tieringInfo(ride)
        )
    }

    /**
     * Any status other than the three listed falls through to BONUS_DAY.
     */
    private fun cardType(day: GuidanceDay): DayCardType {
        return when (day.status) {
            GuidanceDayStatus.NOT_TAKEN -> DayCardType.RECOMMENDED
            GuidanceDayStatus.SKIPPED -> DayCardType.RECOMMENDED
            GuidanceDayStatus.TAKEN -> DayCardType.COMPLETED
            else -> DayCardType.BONUS_DAY
        }
    }

    /**
     * Unrecognised day keys map to UNDEFINED rather than failing.
     */
    private fun dayLabel(day: GuidanceDay): DayLabel {
        return when (day.day) {
            GuidanceDayKey.ONE -> DayLabel.ONE
            GuidanceDayKey.TWO -> DayLabel.TWO
            GuidanceDayKey.THREE -> DayLabel.THREE
            GuidanceDayKey.FOUR -> DayLabel.FOUR
            GuidanceDayKey.FIVE -> DayLabel.FIVE
            GuidanceDayKey.SIX -> DayLabel.SIX
            GuidanceDayKey.SEVEN -> DayLabel.SEVEN
            GuidanceDayKey.BONUS -> DayLabel.BONUS
            else -> DayLabel.UNDEFINED
        }
    }

    /**
     * Title, image and instructor come from each taken workout's ride; the workout id comes from
     * the workout.
     */
    private fun takenWorkouts(day: GuidanceDay): StableList<WorkoutItem> {
        return day.takenWorkouts.map {
            WorkoutItem.CompletedWorkoutItem(
                workoutId = it.workoutId,
                title = it.ride.title,
                imageUrl = it.ride.imageUrl,
                instructorName = it.ride.instructorName,
            )
        }.toStableList()
    }

    private fun weekProgress(
        week: GuidanceWeek,
        status: GuidanceState
    ): WeekProgress {
        // weekCompleted depends only on the response state; for example, 3 of 3 days completed
        // under a non-COMPLETED state still gives false.
        return WeekProgress(
            numWorkoutDays = week.numWorkoutDays,
            daysCompleted = week.numDaysCompleted,
            weekCompleted = status == GuidanceState.COMPLETED,
        )
    }

    private fun gatingState(
        ride: Ride,
        tieringInfo: MembershipTieringInfo?
    ): ClassGatingState {
        return if (tieringInfo == null) {
            // without tiering info the ride is treated as not gated
            ClassGatingState.NotGated
        } else {
            gatingEvaluator.evaluate(ride, tieringInfo)
        }
    }

    private fun showPreferencePrompt(
        week: GuidanceWeek,
        preferencesSkipped: Boolean,
        hasPreferencesSet: Boolean
    ): Boolean {
        // Example: numDaysCompleted 0, not skipped and preferences set gives true; one completed
        // day or a skip hides the prompt.
        val isFirstWeek = week.numDaysCompleted == 0
        return isFirstWeek && !preferencesSkipped && hasPreferencesSet
    }
}
