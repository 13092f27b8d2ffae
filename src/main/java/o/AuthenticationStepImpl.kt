package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.quizcompleted.QuizCompletedViewModelParameter

/**
 * Implementation of [AuthenticationStepHandler] for the [QuizCompletedViewModelParameter].
 *
 * @param quizStore the [quizStore] the parameter is submitted to.
 * @param tracker the [ProgressTracker] that is notified on authentication and reports completion.
 */
class AuthenticationStepImpl @Injected constructor(
    private val quizStore: QuizStore,
    private val tracker: ProgressTracker
) : AuthenticationStepHandler<QuizCompletedViewModelParameter, Unit> {

    /**
     * Notifies the [tracker] and returns the next step.
     *
     * @return [AuthenticationStep.Proceed].
     */
    override suspend fun authenticate(parameter: QuizCompletedViewModelParameter, authCompletionSignal: Unit): AuthenticationStep<*, *> {
        // The tracker is notified before returning; authentication always proceeds and
        // authCompletionSignal is not read.
        tracker.onAuthenticationRequested()
        return AuthenticationStep.Proceed
    }

    /**
     * Submits the [QuizCompletedViewModelParameter] to the [quizStore].
     *
     * @param answers the [QuizCompletedViewModelParameter] to submit.
     */
    override suspend fun submit(answers: QuizCompletedViewModelParameter) {
        // Any exception from the store propagates to the caller.
        quizStore.submit(answers)
    }

    /**
     * Completion comes from the tracker alone; the answers are not consulted.
     */
    override suspend fun isComplete(answers: QuizCompletedViewModelParameter) = tracker.isComplete()
}
