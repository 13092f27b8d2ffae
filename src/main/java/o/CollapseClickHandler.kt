/*
 * A no-argument function object that, when invoked, looks up the screen's view model and sends it
 * the COLLAPSE pagination action.
 */
package o

internal class CollapseClickHandler(
    private val listener: CircuitsWorkoutScreen
) : () -> Unit {
    override fun invoke() {
        collapse()
    }

    fun collapse() {
        // resolves the screen's view model
        val viewModel = CircuitsWorkoutScreen.dispatch(
            arrayOf<Any?>(listener), -1309767274, 1309767281, System.identityHashCode(listener)
        ) as CircuitsWorkoutViewModel
        viewModel.onPaginationAction(CircuitsPaginationAction.COLLAPSE)
    }
}
