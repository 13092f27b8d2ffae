/*
 * Connects an error screen's close button to leaving the current workout. bindView wraps the given
 * view in a ViewContainer and passes it, with the lifecycle owner, to bind. The onViewsBound
 * override sets the button's click handler. A click reads the shared session state and exits
 * through the exit navigator, but only when a navigation source and launch params are both
 * present.
 */
package app

import android.view.View
import com.calmevan.ui.digital.button.Button
import common.ViewContainer
import o.BoundViews
import o.R

class ErrorFragmentDelegate @Inject constructor(
    private val sessionState: WorkoutSessionState,
    private val exitNavigator: WorkoutExitNavigator,
) : FragmentDelegate() {
    /**
     * Found through the root holder by id and type, so it is read only in onViewsBound.
     */
    private val closeButton: Button by getRootHolder().bindView(
        R.id.inclass_error_close_button,
        Button::class
    )

    fun bindView(view: View, owner: LifecycleHost) = bind(ViewContainer(view), owner)

    override fun onViewsBound(views: BoundViews, state: LifecycleHost) {
        closeButton.setOnClickListener { handleCloseClick() }
    }

    private fun handleCloseClick() {
        val source = sessionState.navigationSource.value
        val params = sessionState.workoutLaunchParams.value

        // Leaving the class needs both the navigation source and the launch params.
        if (source == null || params == null) return

        // The launch params are only checked, not passed on.
        exitNavigator.exitWorkout(source, sessionState.classSourceProperties.value)
    }
}
