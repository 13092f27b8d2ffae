/*
 * Holds the current TooltipState and derives tooltip data from it on every read. The schedule item
 * is resolved again on each access from schedule id, start time and class type. The tracker falls
 * back to an Unknown source when no state is set, and invite classes fall back to an empty list.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem

/**
 * Presenter for edit class tooltip.
 */
open class EditScheduledClassTooltipPresenter @Injectable constructor(
    override val tooltipView: TooltipView,
    private val scheduleItemResolver: ScheduleItemResolver,
    override val router: TooltipRouter
) : TooltipPresenter {
    var state: TooltipState? = null
    override var animated: Boolean = true

    override val scheduleItem: ScheduleItem?
        get() {
            // No state yields null, so isEditable returns false before bind sets one.
            val el = state ?: return null
            return scheduleItemResolver.resolve(el.scheduleId, el.startTime, el.classType)
        }

    override val tracker: NavigationTracker
        get() = state?.navigationTracker
            ?: NavigationTracker(NavigationSource.Unknown)

    override val inviteClasses: List<ScheduleItem.InviteClass>
        get() = state?.inviteClasses.orEmpty()

    // Without a resolved schedule item the class cannot be edited.
    fun isEditable(): Boolean {
        val item = scheduleItem ?: return false
        return canEdit(item)
    }

    fun reset() {
        animated = true
    }
}
