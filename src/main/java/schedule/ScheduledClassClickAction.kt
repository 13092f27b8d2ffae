/*
 * A no-argument click callback. Invoking it calls openClass, which asks the outer binder's
 * classNavigator to open details for the class keyed by ScheduleKeys.of(model), passing the
 * tracker's current source and the model's type.
 */
package schedule

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

class ScheduledClassClickAction constructor(
    private val outer: ScheduledClassBinder,
    private val model: ScheduledClassDomainModel,
    private val tracker: NavigationTracker
) : Function0<Unit> {

    override fun invoke() {
        this.openClass()
    }

    fun openClass() {
        outer.classNavigator
            .openClassDetails(ScheduleKeys.of(model), tracker.currentSource(), model.type)
    }
}
