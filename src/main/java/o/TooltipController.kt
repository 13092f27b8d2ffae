/*
 * Decides whether each of three tooltips should appear, and records when they are done. Each check
 * asks the tooltip tracker whether that tooltip is completed under its configured limit. The class
 * details check also reads a per-property flag from the preferences store. markScheduleButtonSeen
 * writes that flag, so later class details checks return false.
 */
package o

import kotlinx.coroutines.flow.first
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class TooltipController(
    private val tooltipTracker: TooltipTracker,
    private val preferencesStore: DataStore<Preferences>,
    private val fieldProperty: FieldProperty,
    private val tooltipLimits: TooltipLimits
) {

    /**
     * Gates the class details check: when false, it returns false without touching the tracker or
     * the store. The next two flags gate the other two checks in the same way.
     */
    private var isEnabled = true
    private var isSecondEnabled = true
    private var isThirdEnabled = true

    /** True while the class details tooltip is not completed and the schedule button flag is not stored as true. */
    suspend fun shouldShowClassDetailsTooltip(): Boolean {
        val completed: Boolean
        return if (isEnabled) {
            val type = TooltipType.ClassDetails as Tooltip
            val limit = tooltipLimits.limitFor(TooltipType.ClassDetails)
            completed = tooltipTracker.isCompleted(type, limit)
            if (!completed) {
                // Suspends until the first snapshot of the stored preferences is available.
                val dataStore = preferencesStore.findIgnoreUnknownProperties().first()
                val seen = dataStore.findIgnoreUnknownProperties(
                    isActiveWorkoutState.BuiltInFictitiousFunctionClassFactory(
                        scheduleButtonKey(fieldProperty)
                    )
                )
                // A missing flag reads as null, so it counts as unseen and the tooltip shows.
                seen != true
            } else {
                false
            }
        } else {
            false
        }
    }

    suspend fun shouldShowInviteFriendsTooltip(): Boolean {
        return if (isSecondEnabled) {
            val type = TooltipType.InviteFriends as Tooltip
            val limit = tooltipLimits.limitFor(TooltipType.InviteFriends)
            val completed = tooltipTracker.isCompleted(type, limit)
            !completed
        } else {
            false
        }
    }

    suspend fun shouldShowPremiereTooltip(): Boolean {
        return if (isThirdEnabled) {
            val type = TooltipType.Premiere as Tooltip
            val limit = tooltipLimits.limitFor(TooltipType.Premiere)
            val completed = tooltipTracker.isCompleted(type, limit)
            !completed
        } else {
            false
        }
    }

    /** Stores the schedule button flag for the current property as true. */
    suspend fun markScheduleButtonSeen() {
        getWhitelistedVariation.ProtoBufTypeBuilder(preferencesStore) {
            it.setIconSize(isActiveWorkoutState.BuiltInFictitiousFunctionClassFactory(scheduleButtonKey(fieldProperty)), true)
        }
    }

    private fun scheduleButtonKey(property: FieldProperty): String {
        // The property id is appended directly, so id 42 gives "schedule_button42", giving each
        // property its own flag.
        return "schedule_button${property.id}"
    }

    fun markCompleted(type: TooltipType) {
        tooltipTracker.markCompleted(type as Tooltip)
    }

    companion object {

    }
}
