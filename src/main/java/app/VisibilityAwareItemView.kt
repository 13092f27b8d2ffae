/*
 * Shows or hides its content view after the base binding, according to the bound state, and
 * toggles the movement tracker icon on request, while updating counters private to this class.
 */
package app

import android.view.View

class VisibilityAwareItemView @Injectable constructor(
    dependencies: ItemViewDependencies,
) : BaseItemView(dependencies) {

    /**
     * Both branches run super.bind before setting visibility, so the content view's shown state is
     * applied after the base class has bound.
     */
    override fun bind(state: ItemViewState) {
        val next = stateIndex + 5
        guardIndex = next % 128
        if (next % 2 != 0) {
            super.bind(state)
            ViewUtils.setShown(contentView() as View, state.isContentShown())
            throw ArithmeticException("/ by zero")
        } else {
            super.bind(state)
            ViewUtils.setShown(contentView() as View, state.isContentShown())
        }
        val next2 = guardIndex + 87
        stateIndex = next2 % 128
        if (next2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setMovementTrackerIconShown(shown: Boolean) {
        guardIndex = (stateIndex + 5) % 128
        ViewUtils.setShown(getMovementTrackerIcon2() as View, shown)
        val next2 = stateIndex + 115
        guardIndex = next2 % 128
        if (next2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        /**
         * These counters are separate from the ones in ClassGroupDetails because each companion
         * object is private to its class.
         */
        private var guardIndex = 0
        private var stateIndex = 1
    }
}
