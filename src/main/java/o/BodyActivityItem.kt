/*
 * Supplies a view item keyed "bodyActivity" that builds a BodyActivity view under the large
 * body-activity style and fills it with the entry list given at construction; dataLists returns
 * that same list as the array's only element.
 */
package o

import android.content.Context
import android.view.ContextThemeWrapper
import com.calmevan.workout.details.components.bodyactivity.BodyActivity

class BodyActivityItem(private val bodyActivityData: List<BodyActivityEntry>) : ViewItem<BodyActivity>("bodyActivity") {

    private val dataArray: Array<List<BodyActivityEntry>> = arrayOf(bodyActivityData)

    override fun createView(context: Context) = newBodyActivity(context)

    protected override fun dataLists(): Array<List<BodyActivityEntry>> = dataArray

    fun newBodyActivity(context: Context): BodyActivity {
        // Wrapping the context makes the style's attributes reach the BodyActivity built from it.
        val context = ContextThemeWrapper(context, WorkoutDetailsResources.style.BodyActivityLargeStyle)
        return BodyActivity(context)
    }

    override fun bind(bodyActivity: BodyActivity) {
        // The base bind runs first, so setting the entries is the last step applied to the view.
        super.bind(bodyActivity)
        bodyActivity.setBodyActivityData(bodyActivityData)
    }

}
