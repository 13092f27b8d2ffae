/*
 * Starts the delegate in this view model's scope on the dispatcher from challengeCard, and records
 * a tracked event before each progress report is passed to the delegate.
 */
package app

import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.launch

class ProgressReportFragmentDelegate @Inject constructor(
  private val delegate: ProgressReportDelegate,
  private val challengeCard: ChallengeCard,
  private val tracker: Tracker
) : BaseViewModel() {

  fun launchSetIcon() {
    ViewModelScopes.scopeOf(this).launch(challengeCard.dispatcher()) {
      delegate.start()
    }
  }

  fun reportProgress() {
    tracker.trackEvent(TrackedEvent())
    delegate.reportProgress()
  }
}
