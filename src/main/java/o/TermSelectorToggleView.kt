/*
 * Runs a two-sided term selector: two TermToggleButtons with clickable backgrounds whose selected
 * states are kept mutually exclusive. onBind selects the left side and wires the clicks. bind
 * later fills the titles from a ToggleModel and applies its selected side; when given a callback,
 * it also stores it and rewires the clicks. Each click updates the selection first and then
 * reports the side to the stored callback.
 */
package o

import android.view.View
import com.calmevan.membership.common.ui.togglebutton.TermToggleButton
import javax.inject.Inject

class TermSelectorToggleView @Inject constructor() : ViewDelegate() {

    private val leftToggle: TermToggleButton by viewBinder()
        .bindView(SoLoader.WrongAbiError.values.left_toggle_button, TermToggleButton::class)
    private val leftToggleBackground: View by viewBinder()
        .bindView(SoLoader.WrongAbiError.values.left_toggle_background, View::class)
    private val rightToggle: TermToggleButton by viewBinder()
        .bindView(SoLoader.WrongAbiError.values.right_toggle_button, TermToggleButton::class)
    private val rightToggleBackground: View by viewBinder()
        .bindView(SoLoader.WrongAbiError.values.right_toggle_background, View::class)

    /**
     * Null until bind supplies a callback; clicks before that only change the selection.
     */
    private var callback: ((ToggleSide) -> Unit)? = null

    override fun onBind(container: ViewContainer) {
        super.onBind(container)
        selectSide(ToggleSide.LEFT)
        setUpClicks()
    }

    /**
     * A null callback keeps any callback stored earlier, and null subtitles are shown as empty
     * text.
     */
    fun bind(model: TermSelector.ToggleModel, callback: ((ToggleSide) -> Unit)?) = with(model) {
        callback?.let {
            this@TermSelectorToggleView.callback = it
            setUpClicks()
        }
        leftToggle.setTitleText(leftTitle)
        leftToggle.setSubtitleText(leftSubtitle ?: "")
        rightToggle.setTitleText(rightTitle)
        rightToggle.setSubtitleText(rightSubtitle ?: "")
        selectSide(selectedSide)
    }

    private fun selectSide(side: ToggleSide) {
        // Any side other than LEFT selects the right button and background.
        val isLeft = side == ToggleSide.LEFT
        leftToggle.isSelected = isLeft
        leftToggleBackground.isSelected = isLeft
        rightToggle.isSelected = !isLeft
        rightToggleBackground.isSelected = !isLeft
    }

    private fun setUpClicks() {
        // The listeners sit on the background views, not on the buttons themselves.
        leftToggleBackground.setOnClickListener {
            selectSide(ToggleSide.LEFT)
            callback?.invoke(ToggleSide.LEFT)
        }
        rightToggleBackground.setOnClickListener {
            selectSide(ToggleSide.RIGHT)
            callback?.invoke(ToggleSide.RIGHT)
        }
    }
}
