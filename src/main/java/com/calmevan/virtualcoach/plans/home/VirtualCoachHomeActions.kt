package com.calmevan.virtualcoach.plans.home

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.calmevan.virtualcoach.plans.manageplan.schedule.VirtualCoachEditScheduleFragment
import common.DestinationActionCoordinator
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/** Where a skip sheet was opened from; a HOME source reopens the change-for-future action. */
@Parcelize
enum class SkipPayloadSource : Parcelable { HOME, EDIT_SCHEDULE }

/** How the home marks a day after a skip sheet closes. */
enum class SkipSheetType { SHOW_MARKER_WITHOUT_DETAILS, NO_LONGER_MARKER }

/** The option chosen in the home's more-options sheet. */
@Parcelize
data class VirtualCoachMoreOptions(val optionId: String) : Parcelable

/** The home's actions that a sheet hands back to it. */
sealed class VirtualCoachActionTarget {
    object ChangeForFuture : VirtualCoachActionTarget()
    object MoreOptions : VirtualCoachActionTarget()

    fun instanceId(): String = javaClass.simpleName
}

/** What an action acts on: the plan's current day, and the screen it came from. */
data class ActionPayload(val daySlug: String?, val source: SkipPayloadSource)

/** One action to run: its target's id and what it acts on. */
data class ActionOptions(val targetId: String, val payload: ActionPayload) {
    companion object {
        fun buildFromOverflowMoreClicks(targetId: String, payload: ActionPayload) = ActionOptions(targetId, payload)
    }
}

/** The screens that the home's actions lead to. */
sealed class Destination {
    data class VirtualCoachEditSchedule(
        val planId: String?,
        val dayOfWeek: String?,
        val classId: String?,
        val ftcMetadata: String?,
        val source: SkipPayloadSource,
        val openEndClassId: String?,
    ) : Destination()

    object VirtualCoachBackHome : Destination()
}

/**
 * Opens the home's destinations over the home, in its container and on the back stack (the plan's
 * edit-schedule screen loads the current week itself), and goes back; each handled action is taken
 * off the coordinator so that it runs once.
 */
class VirtualCoachHomeNavigator @Inject constructor(
    private val fragment: VirtualCoachHomeFragment,
    private val coordinator: DestinationActionCoordinator,
) {
    @Suppress("UNUSED_PARAMETER")
    fun navigateTo(
        planId: String?,
        dayOfWeek: String?,
        classId: String?,
        ftcMetadata: String?,
        source: SkipPayloadSource,
        openEndClassId: String?,
    ) {
        coordinator.consume()
        val editSchedule: Fragment = VirtualCoachEditScheduleFragment()
        fragment.parentFragmentManager.beginTransaction()
            .add(fragment.id, editSchedule, "VirtualCoachEditScheduleFragment")
            .addToBackStack("VirtualCoachEditScheduleFragment")
            .commit()
    }

    fun navigateBack() {
        coordinator.consume()
        fragment.parentFragmentManager.popBackStack()
    }
}
