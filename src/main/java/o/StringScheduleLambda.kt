/*
 * Callback that forwards a possibly null class id, with the fixed schedule item, to the
 * presenter's schedule actions. It resolves the navigation source from the presenter's navigation
 * tracker and its reflectively fetched identity hash code.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import kotlin.jvm.internal.Lambda

internal class StringScheduleLambda(
    private val presenter: ScheduledClassDetailsPresenter,
    private val item: ScheduleItem
) : Lambda<Unit>(1), Function1<String?, Unit> {

    override fun invoke(str: String?) {
        handleClassId(str)
    }

    /**
     * A null classId is passed to onClassIdSelected unchanged.
     */
    fun handleClassId(classId: String?) {
        val scheduleActions = ScheduledClassDetailsPresenter.accessScheduleActions(presenter)
        val tracker = presenter.navigationTracker
        scheduleActions.onClassIdSelected(
            item,
            NavigationTracker.resolveSource(
                arrayOf<Any?>(tracker), -245747835, 245747835,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, tracker) as Int
            ) as NavigationSource,
            classId
        )
    }
}
