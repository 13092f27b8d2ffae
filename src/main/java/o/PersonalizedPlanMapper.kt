/*
 * Turns a guidance module from the Polaris feed into a single-day personalized plan model, or
 * returns null when the module doesn't fit that shape. map checks the module and item view types
 * first, then reads the week header and the first plan recommendation. Before building the
 * interval, it seeds RideCache with a Ride made from the plan data, so that availability comes
 * from the cache entry. Gating state comes from RideStateResolver and the tiering info current at
 * the call. The connection state set through setConnectedState is stored in the mapper, so every
 * later map call uses it until it is replaced.
 */
package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.membership.gating.model.ClassTieringInfo
import com.raltabex.dto.Instructor
import com.raltabex.dto.Ride
import com.raltabex.dto.polaris.PersonalizedPlanItemStatus
import com.raltabex.dto.polaris.PersonalizedPlanRecommendation
import com.raltabex.dto.polaris.PersonalizedPlanRideData
import com.raltabex.dto.polaris.PolarisBadge
import com.raltabex.dto.polaris.PolarisGuidanceWeekHeaderItem
import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisModuleItemViewType
import com.raltabex.dto.polaris.PolarisModuleViewType
import com.raltabex.dto.polaris.PolarisPersonalizedPlanModuleItem
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

/**
 * Maps a [PolarisModule] carrying a [PolarisModuleViewType.GUIDANCE] item into a [PersonalizedPlanModel].
 */
class PersonalizedPlanMapper @Injectable constructor(
    private val rideCache: RideCache,
    private val rideStateResolver: RideStateResolver,
    private val tieringResolver: TieringResolver,
) : PolarisModuleMapper {

    /**
     * Starts as null until setConnectedState is called; while it is null, map sets goalUrnsEnabled
     * to true and isConnected to false.
     */
    private var connectedState: ConnectionState? = null

    /**
     * Sets the connection state used for the connected and enabled flags of mapped intervals.
     */
    fun setConnectedState(connectedState: ConnectionState?) {
        this.connectedState = connectedState
    }

    /** Returns a [PersonalizedPlanModel] for [module], or null if [module] is not a guidance personalized-plan module or lacks the data to map it. */
    override fun map(module: PolarisModule): ModuleModel? {
        // Each guard returns null instead of throwing, so any module that isn't a
        // personalized-plan guidance module gives no model.
        if (module.moduleViewType != PolarisModuleViewType.GUIDANCE) return null

        val item = module.data.firstOrNull() ?: return null
        if (item.itemViewType != PolarisModuleItemViewType.PERSONALIZED_PLAN) return null

        val weekHeader = module.moduleData as? PolarisGuidanceWeekHeaderItem ?: return null

        // This check runs before the plan item is cast, so a missing week maps to an empty model
        // with no interval, even when the item data is absent or has another type.
        if (weekHeader.state == "MISSING") {
            return createEmptyModel(module)
        }

        val planItem = item.data as? PolarisPersonalizedPlanModuleItem ?: return null

        // Only the first recommendation is used; an empty list or a recommendation without ride
        // data gives null.
        val recommendation = planItem.recommendations.firstOrNull() ?: return null
        val rideData = recommendation.ride ?: return null

        val dayType = resolveDayType(daySlug = planItem.daySlug, status = planItem.status)

        // Ensure the ride is in the cache before resolving state
        if (rideCache.getRide(rideData.id) == null) {
            // A cached ride is never overwritten, so isAvailable below reads the existing entry
            // when there is one, and reads the Ride built here otherwise.
            rideCache.putRide(buildRide(rideData, recommendation))
        }

        // Missing title or instructor name fall back to empty text, and a missing availability
        // reads as false.
        return PersonalizedPlanModel(
            id = module.id,
            slug = module.slug,
            interval = PersonalizedPlanInterval(
                label = planItem.daySlug,
                rideId = rideData.id,
                rideTitle = recommendation.title ?: "",
                instructorName = rideData.instructorName ?: "",
                instructorImageUrl = rideData.instructorImageUrl,
                rideImageUrl = recommendation.imageUrl,
                streamUrl = recommendation.previewStreamUrl,
                isAvailable = rideCache.getRide(rideData.id)?.isAvailable ?: false,
                joinRideToken = rideData.joinTokens?.onDemand,
                goalUrnsEnabled = connectedState?.isEnabled ?: true,
                dayType = dayType,
                workoutDetailUrl = workoutDetailUrl(recommendation.workoutId),
                badges = planItem.badges?.let { mapBadges(it) },
                isConnected = connectedState?.isConnected ?: false,
                rideState = gatingStateFor(rideData, tieringResolver.current()),
                classTieringInfo = tieringFor(rideData),
            ),
            state = stateFor(
                hasPreferences = weekHeader.hasPreferences,
                completed = weekHeader.completedDays,
                recommended = weekHeader.recommendedDays,
            ),
        )
    }

    private fun createEmptyModel(module: PolarisModule): PersonalizedPlanModel =
        PersonalizedPlanModel(id = module.id, slug = module.slug, interval = null, state = PlanProgress.Missing)

    /**
     * Branch order matters: daySlug "bonus" with NOT_TAKEN gives BONUS_DAY, while any other slug
     * with NOT_TAKEN gives RECOMMENDED; TAKEN gives COMPLETED, and a null or other status falls
     * back to RECOMMENDED.
     */
    private fun resolveDayType(daySlug: String?, status: PersonalizedPlanItemStatus?) = when {
        daySlug == "bonus" && status == PersonalizedPlanItemStatus.NOT_TAKEN -> TextAnnouncementCard.BONUS_DAY
        status == PersonalizedPlanItemStatus.NOT_TAKEN -> TextAnnouncementCard.RECOMMENDED
        status == PersonalizedPlanItemStatus.TAKEN -> TextAnnouncementCard.COMPLETED
        else -> TextAnnouncementCard.RECOMMENDED
    }

    /**
     * The counts are checked before preferences: completed 3 of 3 gives PlanComplete(3), 4 of 3
     * gives BonusDay(3), 1 of 3 gives InProgress(1, 3) only when hasPreferences is true and None
     * when it is false; 0 of 0 gives PlanComplete(0).
     */
    private fun stateFor(hasPreferences: Boolean, completed: Int, recommended: Int): PlanProgress = when {
        completed == recommended -> PlanProgress.PlanComplete(completed = recommended)
        completed > recommended -> PlanProgress.BonusDay(totalDays = recommended)
        hasPreferences -> PlanProgress.InProgress(completed = completed, total = recommended)
        else -> PlanProgress.None
    }

    private fun mapBadges(badges: List<PolarisBadge>): List<WorkoutBadgeData> =
        badges.mapNotNull { badge ->
            toBadgeData(badge)
        }

    /**
     * valueOf needs the style string to match an enum constant name exactly; an unknown style
     * throws IllegalArgumentException, and the badge is then dropped by mapBadges instead of
     * failing the whole mapping.
     */
    private fun toBadgeData(badge: PolarisBadge): WorkoutBadgeData? =
        try {
            WorkoutBadgeData(WorkoutBadgeStyle.valueOf(badge.style), badge.text)
        } catch (_: IllegalArgumentException) {
            null
        }

    /**
     * The plan data has only part of a ride's fields: null favorite and workout counts become
     * false and 0, and the instructor gets just a name and an image.
     */
    private fun buildRide(rideData: PersonalizedPlanRideData, recommendation: PersonalizedPlanRecommendation): Ride {
        return Ride(
            id = rideData.id,
            description = recommendation.description,
            imageUrl = recommendation.imageUrl,
            title = recommendation.title ?: "",
            joinTokens = rideData.joinTokens,
            contentAvailability = rideData.contentAvailability,
            isLimitedRide = rideData.isLimitedRide,
            freeForALimitedTime = rideData.freeForALimitedTime,
            isFavorite = rideData.isFavorite ?: false,
            totalFollowingWorkouts = rideData.totalFollowingWorkouts ?: 0,
            totalUserWorkouts = rideData.totalUserWorkouts ?: 0,
            instructor = Instructor(
                id = "",
                name = rideData.instructorName,
                imageUrl = rideData.instructorImageUrl,
            ),
        )
    }

    private fun gatingStateFor(
        rideData: PersonalizedPlanRideData,
        tieringInfo: MembershipTieringInfo?,
    ): ClassGatingState {
        // With no tiering info the class is treated as not gated, and the resolver is not called.
        if (tieringInfo == null) return ClassGatingState.NotGated

        val classTieringInfo = ClassTieringInfo(
            contentAvailability = rideData.contentAvailability,
            isLimitedRide = rideData.isLimitedRide,
            freeForALimitedTime = rideData.freeForALimitedTime,
        )
        // Classes left under the tier's limit, never below zero
        val remainingClasses = tieringInfo.classLimit?.let { limit ->
            tieringInfo.classesTaken?.let { taken -> maxOf(limit - taken, 0) }
        }
        return rideStateResolver.resolveGatingState(classTieringInfo, remainingClasses, tieringInfo.membershipTier)
    }

    /**
     * Builds the same three fields as the ClassTieringInfo inside gatingStateFor, but without any
     * tier check.
     */
    private fun tieringFor(
        rideData: PersonalizedPlanRideData,
    ): ClassTieringInfo = ClassTieringInfo(
        contentAvailability = rideData.contentAvailability,
        isLimitedRide = rideData.isLimitedRide,
        freeForALimitedTime = rideData.freeForALimitedTime,
    )

    /**
     * Gives null when there is no workout id; otherwise the id goes into the query string as it
     * is.
     */
    private fun workoutDetailUrl(workoutId: String?): String? =
        workoutId?.let { "v1/workout/workout_detail?workoutId=$it" }

    companion object {
        const val VIEW_TYPE = 8
    }
}
