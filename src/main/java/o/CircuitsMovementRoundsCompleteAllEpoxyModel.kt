/*
 * Shows the complete-all-rounds button as one item in an Epoxy-style list. The completed flag from
 * the constructor picks the icon and text in bind, and it is also baked into the header string.
 * bind stores the button it finds and attaches the click handler, and unbind reads that stored
 * button, so bind must run first. Clicks go through the companion, which may give haptic feedback
 * before running onClick.
 */
package o

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import com.calmevan.ui.digital.button.KineticButton

internal class CircuitsMovementRoundsCompleteAllEpoxyModel(private val completed: Boolean, private val onClick: () -> Unit) : LayoutEpoxyModel<View>("CircuitsMovementRoundsCompleteAllEpoxyModel") {
    private var button: KineticButton? = null
    /**
     * Built once from completed, for example "CircuitsMovementRoundsCompleteAllEpoxyModel true".
     */
    private val headerArray = arrayOf("CircuitsMovementRoundsCompleteAllEpoxyModel $completed")

    public override fun headerstrings(): Array<String> {
        return headerArray
    }

    protected override fun layoutId(): Int {
        return R.layout.circuit_movement_round_complete_all_button
    }

    override fun bind(v: View) {
        val local_button: KineticButton = v.findViewById(R.id.circuit_movement_round_complete_all_button)
        button = local_button
        val icon = (if (completed) BookmarkIcons.drawable.ic_kd_checkmark_circle_breakout_24dp else BookmarkIcons.drawable.ic_kd_checkmark_circle_24dp)
        local_button.setIcon(icon)
        local_button.setText(if (completed) R.string.circuits_movement_round_completed_rounds else R.string.circuits_movement_round_complete_all_rounds)
        local_button.setOnClickListener { Companion.onButtonClicked(this, local_button, it) }
    }

    override fun unbind(v: View) {
        // Throws if unbind runs before any bind, since button is only set there.
        val local_button = button ?: throw UninitializedPropertyAccessException("")
        local_button.setOnClickListener(null)
    }

    companion object {
        private fun onButtonClicked(model: CircuitsMovementRoundsCompleteAllEpoxyModel, button: KineticButton, view: View) {
            val sdkInt = Build.VERSION.SDK_INT
            // Haptic confirmation only when the rounds are not completed yet
            if (sdkInt >= Build.VERSION_CODES.R && !model.completed) {
                button.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            }
            model.onClick()
        }
    }
}
