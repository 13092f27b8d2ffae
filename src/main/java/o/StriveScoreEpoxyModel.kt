/*
 * Builds a StriveScoreView and fills it with the score and heart rate zones fixed when the model
 * is made.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.classdetails.digital.strivescore.StriveScoreView
import com.raltabex.dto.effortpoints.HeartRateZones

class StriveScoreEpoxyModel(
    id: String,
    private val score: Float,
    private val zones: HeartRateZones
) : ModelBase(id) {
    /**
     * Casts the untyped view to StriveScoreView, so null or any other view type throws.
     */
    override fun bind(view: Any?) { bindView(view as StriveScoreView) }
    override fun buildView(context: Context): View = createView(context)
    fun createView(context: Context) = StriveScoreView(context)
    fun bindView(view: StriveScoreView) {
        view.setScore(score,zones)
    }
}
