/*
 * Builds a strive score view from the given context and fills it with the score and heart rate
 * zones fixed at construction.
 */
package o

import android.content.Context
import com.calmevan.classdetails.digital.strivescore.StriveScoreView
import com.raltabex.dto.effortpoints.HeartRateZones

class InputAccessorStd(
    id: String,
    private val striveScore: Float,
    private val heartRateZones: HeartRateZones
) : CompoundPaddingBase<StriveScoreView>(id) {
    override fun createView(context: Context): StriveScoreView {
        return StriveScoreView(context)
    }

    override fun bind(view: StriveScoreView) {
        view.showScore(striveScore, heartRateZones)
    }
}
