/*
 * Describes a list item keyed "enter-workouts-view". createView builds a bare EnterWorkoutsView,
 * and bind then copies the held value, which may be null, and the change callback into it.
 */
package o

import android.content.Context
import com.calmevan.goals.selectgoal.EnterWorkoutsView

class EnterWorkoutsFactory(
    private val value: Int?,
    private val onValueChanged: (value: Int?) -> Unit
) : ViewItem<EnterWorkoutsView>("enter-workouts-view") {
    /**
     * Only the value is listed here; the callback is not.
     */
    override val contentValues: Array<out Any?> = arrayOf(value)

    override fun createView(context: Context): EnterWorkoutsView {
        return EnterWorkoutsView(context)
    }

    override fun bind(view: EnterWorkoutsView) {
        view.value = value
        view.onValueChanged = onValueChanged
    }
}
