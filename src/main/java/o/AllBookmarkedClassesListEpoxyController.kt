/*
 * Binds a button in the add-round layout so that a tap gives a confirm haptic where supported and
 * then calls onAddRound. The button found at bind is stored, and unbind clears that same button's
 * click listener.
 */
package o

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import com.calmevan.ui.digital.button.Button

class AllBookmarkedClassesListEpoxyController(
    private val onAddRound: () -> Unit
) : BaseEpoxyModel<View>("CircuitsMovementRoundsAddRoundEpoxyModel") {

    private val names = arrayOf("CircuitsMovementRoundsAddRoundEpoxyModel")

    /**
     * Only bindButton sets this. Calling unbind before any bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var button: com.calmevan.ui.digital.button.Button

    override fun bind(view: View) = bindButton(view)

    override fun unbind(view: View) = unbindButton(view)

    override fun modelKeys(): Array<out Any> = getModelNames()

    override fun getLayoutId() = R.layout.circuit_movement_round_add_round_button

    private fun bindButton(view: View) {
        button = view.findViewById<Button>(R.id.circuit_movement_round_add_round_button).apply {
            setOnClickListener {
                // HapticFeedbackConstants.CONFIRM needs API 30 (R). Older devices skip the
                // vibration but still run onAddRound.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                }
                onAddRound()
            }
        }
    }

    private fun unbindButton(view: View) {
        button.setOnClickListener(null)
    }

    protected fun getModelNames(): Array<String> {
        return names
    }
}
