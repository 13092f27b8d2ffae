/*
 * Wires a retry to a callback: refresh forwards to dispatch, which invokes the block held by the
 * view model's current parameter.
 */
package o

import app.ParameterViewModel

import com.calmevan.usersurveys.SurveyErrorViewModelParameter

class SurveyErrorViewModel @Inject constructor() : ParameterViewModel<SurveyErrorViewModelParameter>(), RefreshHandler {

    companion object {

        private var counter: Int = 0

        private var step = 1

    }

    /** The retry button's refresh runs the callback given to the error screen (dispatch). */
    override fun refresh() = dispatch()

    fun dispatch() {
        val next = step + 39
        counter = next % 128
        // The block is read from parameter() on every call, so a new parameter changes what later
        // retries run.
        parameter().block.invoke()
        val after = step + 51
        counter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }
}
