package com.calmevan.onboarding.digital.landing

import android.widget.TextView

import common.ErrorHandler
import common.R
import common.ScreenTracker
import kotlinx.coroutines.launch
import common.ViewContainer
import common.ViewDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import o.LifecycleScopes as isActiveScan
import o.checkOffset as ThrottlingProducer
import o.setVisible

/**
 * Delegate for [LandingFragment].
 */

abstract class LandingFragmentDelegate(
  private val screenTracker: ScreenTracker,

  private val errorHandler: ErrorHandler,

  /**
   * Used to obtain the lifecycle this delegate observes.
   */
  private val owner: LifecycleOwner,

  factory: ThrottlingProducer<LandingFragmentViewModel>
) : ViewDelegate(), DefaultLifecycleObserver {

  /**
   * Reference to the actual view model corresponding to this class
   */
  protected val viewModel: LandingFragmentViewModel = factory.get()

  protected fun viewModel(): LandingFragmentViewModel = viewModel

  private val bubbleQA: TextView by views()
      .findView(R.id.QA_text_view, TextView::class)


  /**
   * Set up the view when it is created.
   */
  override fun onViewsBound(view: ViewContainer, selector: LifecycleOwner) {
    super.onViewsBound(view, selector)
    // Observes the lifecycle of owner, not of the selector passed in.
    owner.lifecycle.addObserver(this)
    // View-model errors are reported with the landing-screen parameters.
    errorHandler.observe(errorParams, viewModel.observeMessages(), selector)
    isActiveScan.values(selector)
        .launch { viewModel.onStart() }
    // Keeps the QA text view in step with the view model's bubble state.
    this.bubbleQA.setVisible(this.viewModel.qaBubbleState())
  }

  override fun onResume(selector: LifecycleOwner) {
    super.onResume(selector)
    // The tracker resumes and pauses with this screen's callbacks.
    screenTracker.resume()
  }

  override fun onPause(selector: LifecycleOwner) {
    super.onPause(selector)
    screenTracker.pause()
  }

  companion object {

    /**
     * Error handling parameters for the landing screen.
     */
    private val errorParams = ErrorHandler.Params("error_landing")
  }
}
