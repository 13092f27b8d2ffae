/*
 * Callback for a pair of instructors that first reports the second instructor as selected to the
 * presenter's schedule actions and then shares the scheduled class. Both steps resolve a
 * navigation source from the presenter's navigation tracker in the same way, passing the tracker
 * and its identity hash code, which is fetched reflectively from System.identityHashCode. The
 * model, context, ride and item are fixed when the handler is built.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.calmevan.schedule.core.details.utils.ShareUrlHelper
import com.raltabex.dto.IndividualInstructor
import com.raltabex.dto.Ride
import kotlin.jvm.internal.Lambda

internal class InstructorPairHandler(
    private val presenter: ScheduledClassDetailsPresenter,
    private val model: ScheduledClassDomainModel,
    private val scheduleContext: ScheduleContext,
    private val ride: Ride,
    private val item: ScheduleItem
) : Lambda<Unit>(2), Function2<IndividualInstructor, IndividualInstructor, Unit> {

    /**
     * The first instructor is never used. onInstructorSelected runs before shareScheduledClass,
     * and the tracker is read from the presenter again for the second call.
     */
    fun handlePair(instructor: IndividualInstructor, secondInstructor: IndividualInstructor) {
        val scheduleActions = ScheduledClassDetailsPresenter.accessScheduleActions(presenter)
        val tracker = presenter.navigationTracker
        scheduleActions.onInstructorSelected(
            model,
            scheduleContext,
            NavigationTracker.resolveSource(
                arrayOf<Any?>(tracker), -245747835, 245747835,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, tracker) as Int
            ) as NavigationSource,
            secondInstructor,
            ride
        )
        val shareUrlHelper: ShareUrlHelper = ScheduledClassDetailsPresenter.accessShareUrlHelper(presenter)
        val shareTracker = presenter.navigationTracker
        shareUrlHelper.shareScheduledClass(
            item,
            scheduleContext,
            NavigationTracker.resolveSource(
                arrayOf<Any?>(shareTracker), -245747835, 245747835,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, shareTracker) as Int
            ) as NavigationSource,
            ScheduledClassDetailsPresenter.accessClassModelMapper(presenter).map(model)
        )
    }

    /**
     * prev goes in as the first instructor and next as the second, so only next reaches
     * onInstructorSelected.
     */
    override fun invoke(prev: IndividualInstructor, next: IndividualInstructor) {
        handlePair(prev, next)
    }
}
