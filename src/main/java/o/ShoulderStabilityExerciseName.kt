/*
 * Describes one selectable option item. bind sets the layout's checked state, writes the text into
 * its label and sends clicks to the supplied action through the companion's onClick. The text also
 * acts as the item's key for the parent. Text, checked state and span size make up the array that
 * updateHead returns.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.findfirstclass.SelectableConstraintLayout

class ShoulderStabilityExerciseName(
    private val text: String,
    private val checked: Boolean,
    private val spanSize: Int,
    private val onClickAction: Function0<Unit>
) : KeyedModel<SelectableConstraintLayout>(text) {
    private val args: Array<Any?> = arrayOf<Any?>(this.text, this.checked, this.spanSize)


    override fun bind(p0: SelectableConstraintLayout) {
        super.bind(p0)
        p0.setChecked(this.checked)
        (p0.findViewById(SocialLoginErrorUserDoesNotExistInMagicHat.id.survey_response_label) as TextView).setText(this.text)
        p0.setOnClickListener { view -> onClick(this, view) }
    }

    override fun getLayoutId() = SocialLoginErrorUserDoesNotExistInMagicHat.layout.view_survey_title_only_option

    /**
     * Ignores all three arguments and returns the span size fixed at construction.
     */
    override fun getSpanSize(p0: Int, p1: Int, p2: Int) = this.spanSize

    override fun updateHead(): Array<Any?> {
        return this.args
    }

    companion object {
        private fun invokeClick(shoulderStabilityExerciseName: ShoulderStabilityExerciseName, view: View) {
            shoulderStabilityExerciseName.onClickAction.invoke()
        }

        fun onClick(shoulderStabilityExerciseName: ShoulderStabilityExerciseName, view: View) {
            invokeClick(shoulderStabilityExerciseName, view)
        }
    }
}
