/*
 * Supplies the digital scheduled class view. createView delegates to createScheduledClassView,
 * which builds a new ScheduledClassViewDigital on each call. The params are only passed on to
 * ViewFactoryBase.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.core.schedulescreen.scheduledclass.ScheduledClassView
import com.calmevan.schedule.digital.schedulescreen.classlist.ScheduledClassViewDigital

class ScheduledClassViewFactory(params: ViewFactoryParams) :
    ViewFactoryBase(params) {

    override fun createView(context: Context): View {
        return createScheduledClassView(context)
    }

    fun createScheduledClassView(context: Context): ScheduledClassView {
        val view = ScheduledClassViewDigital(context)
        return view
    }
}
