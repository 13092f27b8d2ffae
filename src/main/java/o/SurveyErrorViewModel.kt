package o

import app.ParameterViewModel

import com.calmevan.usersurveys.SurveyErrorViewModelParameter

class SurveyErrorViewModel @Inject constructor() : ParameterViewModel<SurveyErrorViewModelParameter>() {

    companion object {

        private var counter: Int = 0

        private var step = 1

    }

    /**
     * This forwards dismissal to the parameter's onDismiss callback, so the parameter must be set
     * first.
     */
    fun dispatch() {
        val next = step + 39
        counter = next % 128
        parameter().block.invoke()
        val after = step + 51
        counter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }
}
