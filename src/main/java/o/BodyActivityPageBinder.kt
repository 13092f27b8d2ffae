/*
 * Supplies one page showing muscle-group scores: it builds a BodyActivity view in a large style
 * and gives it the score list when the page is bound.
 */
package o

import android.content.Context
import android.view.ContextThemeWrapper
import com.calmevan.workout.details.components.bodyactivity.BodyActivity

class BodyActivityPageBinder(private val bodyActivityData: List<MuscleGroupScore>) :
    PageBinder<BodyActivity>(BODY_ACTIVITY) {

    /**
     * A single entry, so there is exactly one page, and that entry is the whole score list.
     */
    override val pages = arrayOf(bodyActivityData)

    override fun pageCreator(context: Context): BodyActivity =
        BodyActivity(ContextThemeWrapper(context, WorkoutDetailsR.style.BodyActivityLargeStyle))

    override fun bindPage(page: BodyActivity) {
        super.bindPage(page)
        page.bodyActivityData = bodyActivityData
    }

    companion object {
        private const val BODY_ACTIVITY = "bodyActivity"
    }
}
