package o

import android.view.View
import com.calmevan.onboarding.digital.quizcompleted.QuizCompletedFragment
import javax.inject.Inject

/**
 * Runs the quiz-completed screen: the view model (bound to the fragment by QuizCompletedModule)
 * is created with the view, and each time the screen comes back to the foreground it moves on to
 * the next authentication step once the screen has been shown for a moment.
 */
class QuizCompletedFragmentDelegate @Inject constructor(
    private val viewModel: checkOffset<QuizCompletedViewModel>,
) {
    fun bindView(view: View, fragment: QuizCompletedFragment) {
        viewModel.get()
    }

    fun resume() {
        viewModel.get().scheduleStep(STEP_DELAY_MILLIS)
    }

    private companion object {
        const val STEP_DELAY_MILLIS = 2000L
    }
}
