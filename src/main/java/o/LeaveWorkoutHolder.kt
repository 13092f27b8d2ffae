/*
 * Binds the leave-workout screen's views to one LeaveWorkoutState and forwards button clicks,
 * alert results and back presses to it. When the views are bound, it fills the card's title and
 * avatar and hides the subtitle. It then starts three collections of the state. One sets whether
 * both buttons are enabled, one shows the activity indicator while the view state is Loading, and
 * one hands navigation actions to the navigator. The first two run in the owner's lifecycleScope,
 * and navigation is launched with getDirectApkLdPaths.setIconSize.RESUMED.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.modal.AlertModalResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class LeaveWorkoutHolder @Inject constructor(
  provider: checkOffset<LeaveWorkoutState>,
  private val viewModel: ResourceProvider,
  private val navigator: LeaveFreestyleWorkoutNavigator,
) : ViewDelegate() {

  /**
   * Taken from the provider once at construction, so clicks, alert results and back presses all
   * reach the same instance whose flows the views observe.
   */
  private val state: LeaveWorkoutState = provider.get()

  private val avatar: ImageView by rootHolder
    .bindView(R.id.leave_non_instructed_workout_card_avatar, ImageView::class)

  private val classTitle: TextView by rootHolder
    .bindView(R.id.leave_non_instructed_workout_card_title, TextView::class)

  private val classSubtitle: TextView by rootHolder
    .bindView(R.id.leave_non_instructed_workout_card_subtitle, TextView::class)

  private val resumeWorkoutButton: Button by rootHolder
    .bindView(R.id.leave_non_instructed_workout_resume_button, Button::class)

  private val endOrViewWorkoutsButton: Button by rootHolder
    .bindView(R.id.leave_non_instructed_workout_exit_button, Button::class)

  private val activityLoadingIndicator: ActivityIndicatorView by rootHolder
    .bindView(R.id.leave_non_instructed_activity_indicator, ActivityIndicatorView::class)

  override fun onViewsBound(hideView: BoundViews, shown: LifecycleOwner) {
    resumeWorkoutButton.setOnClickListener { state.resumeWorkout() }
    endOrViewWorkoutsButton.setOnClickListener { state.endOrViewWorkouts() }

    classTitle.text = state.args()
    classSubtitle.hide()
    avatar.setImageResource(state.avatarRes())
    // One pixel size pads all four sides of the avatar.
    val padding = viewModel.getDimensionPixelSize(DesignR.dimen.small_12dp)
    avatar.setPadding(padding, padding, padding, padding)

    state.viewState().onEach {
      // Both buttons are usable in every state except loading.
      val enabled = it is LeaveWorkoutViewState.Idle ||
        it is LeaveWorkoutViewState.Ready ||
        it is LeaveWorkoutViewState.Error
      endOrViewWorkoutsButton.isEnabled = enabled
      resumeWorkoutButton.isEnabled = enabled
    }.launchIn(shown.lifecycleScope)

    // EnabledFlow emits true only for Loading, so the indicator is visible while loading and gone
    // for every other state.
    EnabledFlow(state.viewState()).collectIn(
        shown.lifecycleScope,
        activityLoadingIndicator::setVisibleOrGone,
    )

    // Each emitted action is passed to navigator.navigate in the order it arrives.
    state.navigationActions()
      .onEach { navigator.navigate(it) }
      .launchWithLifecycle(shown, getDirectApkLdPaths.setIconSize.RESUMED)
  }

  fun onAlertResult(alert: AlertModalResult) {
    state.onAlertResult(alert)
  }

  fun onBackPressed() {
    state.onBackPressed()
  }

}
