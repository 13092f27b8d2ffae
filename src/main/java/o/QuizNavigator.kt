/*
 * Opens the onboarding quiz and quiz-completed screens through the injected ScreenRouter,
 * registering each fragment under its tag. Both methods also advance two counters shared in the
 * companion object.
 */
package o

import com.calmevan.onboarding.digital.onboardingquiz.OnboardingQuizFragment
import com.calmevan.onboarding.digital.onboardingquiz.OnboardingQuizViewModelParameter
import com.calmevan.onboarding.digital.quizcompleted.QuizCompletedFragment
import com.calmevan.onboarding.digital.quizcompleted.QuizCompletedViewModelParameter

class QuizNavigator @InjectConstructor constructor(private val router: ScreenRouter) {

    fun showOnboardingQuiz(param: OnboardingQuizViewModelParameter) {
        // Counters stay in 0..127 via % 128; on a first call, with nextState at 1, this gives 124.
        var a = nextState + 123
        stateNumber = a % 128
        var length = a % 2
        // Only quizId, isRetake and source are passed on, and no visibility check is made first.
        val fragment = OnboardingQuizFragment.newInstance(param.quizId, param.isRetake, param.source)
        router.show(fragment, OnboardingQuizFragment.tag())
        a = nextState + 41
        stateNumber = a % 128
        length = a % 2
    }

    fun showQuizCompleted(param: QuizCompletedViewModelParameter) {
        val q = nextState + 11
        stateNumber = q % 128
        // The parity of q picks a branch; both query the router for the completed screen's tag.
        if (q % 2 != 0) {
            val isShowing = router.isShowing(QuizCompletedFragment.tag())
            val count = 40 / 0
            if (isShowing) {
                val u = stateNumber + 87
                nextState = u % 128
                val x = u % 2
                return
            }
        } else {
            // Already on screen: nothing to show.
            if (router.isShowing(QuizCompletedFragment.tag())) {
                val u = stateNumber + 87
                nextState = u % 128
                val x = u % 2
                return
            }
        }
        val w = nextState + 13
        stateNumber = w % 128
        val y = w % 2
        // Unlike the quiz screen, the fragment receives the whole parameter object.
        val fragment: QuizCompletedFragment = QuizCompletedFragment.newInstance(param)
        router.show(fragment, QuizCompletedFragment.tag())
        val u = stateNumber + 87
        nextState = u % 128
        val x = u % 2
    }

    /**
     * Shared by every QuizNavigator instance, so values carry over between instances and calls.
     */
    companion object {
        private var nextState = 1
        private var stateNumber = 0
    }
}
