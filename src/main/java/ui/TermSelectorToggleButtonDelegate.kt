/*
 * Manages a two-sided term picker, keeping each side's toggle button and its background view in
 * the same selected state. Views are bound first, which selects the left side and attaches click
 * listeners to both backgrounds. bind routes through dispatch to applyModel, which stores the
 * listener, fills in titles and subtitles, and applies the model's selected side. Left clicks go
 * straight to handleLeftClick, while right clicks go through dispatch to dispatchRightClick. Both
 * click handlers update the selection first and then notify onSideSelected.
 */
package ui

import o.BaseViewDelegate
import o.BoundViews
import android.view.View
import com.calmevan.membership.common.ui.togglebutton.TermToggleButton
import javax.inject.Inject as InjectConstructor

/**
 * Term selector made of a left and a right toggle button, each with a clickable background.
 * Exactly one side is selected at a time.
 */
class TermSelectorToggleButtonDelegate @InjectConstructor constructor() : BaseViewDelegate() {
    private val leftToggle by this.getDelegatedViewFinder()
        .bindView(R.id.left_toggle_button, TermToggleButton::class)
    private val leftToggleBackground by this.getDelegatedViewFinder()
        .bindView(R.id.left_toggle_background, View::class)
    private val rightToggle by this.getDelegatedViewFinder()
        .bindView(R.id.right_toggle_button, TermToggleButton::class)
    private val rightToggleBackground by this.getDelegatedViewFinder()
        .bindView(R.id.right_toggle_background, View::class)

    /**
     * Stays null until bind receives a non-null listener, and the click handlers skip the callback
     * while it is null.
     */
    private var onSideSelected: ((ToggleSide) -> Unit)? = null

    override fun onViewsBound(views: BoundViews) {
        super.onViewsBound(views)
        // Selects left as the default so one side is highlighted before any model arrives; a later
        // bind replaces this choice with model.selectedSide.
        selectSide(ToggleSide.LEFT)
        setClickListeners()
    }

    fun bind(model: ToggleModel, listener: ((ToggleSide) -> Unit)?) {
        // The two codes sum to 0, so dispatch sends this call to applyModel.
        dispatch(arrayOf(this, model, listener), 1059252641, -1059252641, System.identityHashCode(this))
    }

    /**
     * The click lambdas read onSideSelected only when a click happens, so reattaching them here
     * changes nothing about which callback is invoked.
     */
    private fun setSideListener(listener: ((ToggleSide) -> Unit)?) {
        onSideSelected = listener
        setClickListeners()
    }

    /**
     * Both sides are always written, so exactly one is selected: LEFT selects the left pair, and
     * any other value selects the right pair.
     */
    private fun selectSide(side: ToggleSide) {
        leftToggle.setSelected(side == ToggleSide.LEFT)
        leftToggleBackground.setSelected(side == ToggleSide.LEFT)
        rightToggle.setSelected(side != ToggleSide.LEFT)
        rightToggleBackground.setSelected(side != ToggleSide.LEFT)
    }

    /**
     * Listeners are set on the background views, not on the toggle buttons, so only taps on the
     * backgrounds change the selection.
     */
    private fun setClickListeners() = Unit.also {
        leftToggleBackground.setOnClickListener { view -> onLeftClick(this, view) }
        rightToggleBackground.setOnClickListener { view -> onRightClick(this, view) }
    }

    companion object {
        @JvmStatic
        fun onLeftClick(
            delegate: TermSelectorToggleButtonDelegate,
            view: View
        ) {
            handleLeftClick(delegate, view)
        }

        @JvmStatic
        fun onRightClick(
            delegate: TermSelectorToggleButtonDelegate,
            view: View
        ) {
            // The two codes sum to 1, so this takes the dispatchRightClick branch.
            dispatch(arrayOf(delegate, view), 1928741191, -1928741190, System.currentTimeMillis().toInt())
        }

        private fun handleLeftClick(
            delegate: TermSelectorToggleButtonDelegate,
            view: View
        ) {
            // Selection is updated before the callback runs, so the listener already sees the new
            // state.
            delegate.selectSide(ToggleSide.LEFT)
            delegate.onSideSelected?.invoke(ToggleSide.LEFT)
        }

        private fun handleRightClick(
            delegate: TermSelectorToggleButtonDelegate,
            view: View
        ) {
            delegate.selectSide(ToggleSide.RIGHT)
            delegate.onSideSelected?.invoke(ToggleSide.RIGHT)
        }

        @JvmStatic
        fun dispatch(
            args: Array<Any?>,
            first: Int,
            second: Int,
            noise: Int
        ): Any? {
            // noise does not affect the sum, so any identity hash or timestamp passed in gives the
            // same routing.
            val notFirst: Int = first.inv()
            val notSecond: Int = second.inv()
            val notEither: Int = notFirst or notSecond
            val notNoise: Int = noise.inv()
            // Evaluates to first + second; only a sum of 1 routes to the right-click handler
            return if (first * -1529 + second * -764 +
                ((second or notFirst or noise).inv() or (notEither or notNoise).inv() or (notSecond or first or noise).inv()) * 765 +
                (notEither.inv() or (notFirst or notNoise).inv()) * 1530 +
                ((first or (notSecond or notNoise)).inv() or (notFirst or noise).inv()) * 765 != 1) {
                // Any sum other than 1 lands here, for example 0 from bind.
                applyModel(args)
            } else {
                dispatchRightClick(args)
            }
        }

        private fun applyModel(args: Array<Any?>): Any? {
            val target = args[0]

            // The casts expect args in bind's order: delegate, then model, then listener. A
            // different order throws ClassCastException.
            val delegate: TermSelectorToggleButtonDelegate = target as TermSelectorToggleButtonDelegate
            val model: ToggleModel = args[1] as ToggleModel
            val listener: ((ToggleSide) -> Unit)? = args[2] as ((ToggleSide) -> Unit)?
            if (listener != null) {
                delegate.setSideListener(listener)
            }
            delegate.leftToggle.setTitleText(model.leftTitle)
            // A null result from ToggleModel.dispatchCall becomes an empty subtitle.
            delegate.leftToggle.setSubtitleText(
                ToggleModel.dispatchCall(arrayOf(model), 900304247, -900304247, System.identityHashCode(model)) as String? ?: ""
            )
            delegate.rightToggle.setTitleText(model.rightTitle)
            delegate.rightToggle.setSubtitleText(model.subtitle ?: "")
            // This runs last, so a rebind resets the selection to the model even if the user
            // picked the other side.
            delegate.selectSide(model.selectedSide)
            return null as Any?
        }

        private fun dispatchRightClick(args: Array<Any?>): Any? {
            val target = args[0]
            val delegate: TermSelectorToggleButtonDelegate = target as TermSelectorToggleButtonDelegate
            val source = args[1]
            val view: View = source as View
            // The view is passed along, but handleRightClick does not read it.
            handleRightClick(delegate, view)
            return null as Any?
        }
    }
}
