/*
 * Binds one CaesarMetrics.Detail to a FormScoreView under a name: createView builds the view, and
 * setFormScore fills it with that detail.
 */
package o

import android.content.Context
import com.calmevan.profile.post.workout.summary.formscore.FormScoreView
import com.raltabex.dto.workoutdetail.metrics.CaesarMetrics

class FormScoreProvider(name: String, private val detail: CaesarMetrics.Detail) : NamedViewBinder<FormScoreView>(name) {
    /**
     * Built once, so detailArray returns this same one-element array on every read.
     */
    private val details = arrayOf(detail)
    override val detailArray: Array<CaesarMetrics.Detail>
        get() = details

    override fun createView(context: Context): FormScoreView = newFormScoreView(context)

    override fun setFormScore(element: FormScoreView) = element.setFormScoreData(detail)

    fun newFormScoreView(context: Context): FormScoreView = FormScoreView(context)
}
