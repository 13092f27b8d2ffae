/*
 * Connects the retry and track-workout buttons to the caller's callbacks, then attaches this view
 * to the presenter; tearDown detaches it, so calls should come in setUp, tearDown pairs.
 */
package o

import com.calmevan.ui.digital.button.Button

class OfflineButtons @InjectedConstructor constructor(
    private val presenter: OfflinePresenter
) : BaseViewDelegate() {

    private val retryButton: Button by viewBinder()
        .find(R.id.retry_button, Button::class)

    private val trackWorkoutButton: Button by viewBinder()
        .find(R.id.track_workout_button, Button::class)

    fun setUp(onRetry: () -> Unit, onTrackWorkout: () -> Unit) {
        retryButton.setOnClickListener {
            onRetry()
        }

        trackWorkoutButton.setOnClickListener {
            onTrackWorkout()
        }

        presenter.attachView(this)
    }

    fun tearDown() {
        presenter.detachView(this)
    }
}
