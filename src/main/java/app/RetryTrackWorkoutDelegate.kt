package app

import com.calmevan.ui.digital.button.Button
import o.BaseViewDelegate

/**
 * View delegate holding the "retry" and "track workout" buttons.
 *
 * [bind] sets up the click listeners and attaches the delegate to the presenter,
 * [unbind] detaches it again.
 *
 * @param presenter presenter that hosts delegate
 */
class RetryTrackWorkoutDelegate @InjectConstructor constructor(private val presenter: OfflinePresenter) : BaseViewDelegate() {

    private val retryButton by getDelegatedViewFinder().bindView(JustWorkoutR.id.retry_button, Button::class)

    private val trackWorkoutButton by getDelegatedViewFinder().bindView(JustWorkoutR.id.track_workout_button, Button::class)

    /**
     * Each call replaces both click listeners and attaches this delegate again, so pair it with
     * unbind.
     */
    fun bind(onRetry: () -> Unit, onTrackWorkout: () -> Unit) {
        retryButton.setOnClickListener { onRetry() }
        trackWorkoutButton.setOnClickListener { onTrackWorkout() }
        presenter.attachView(this)
    }

    fun unbind() {
        // Only detaches from the presenter; the click listeners stay set.
        presenter.detachView(this)
    }
}
