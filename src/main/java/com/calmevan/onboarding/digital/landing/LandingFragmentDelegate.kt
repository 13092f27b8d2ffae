package com.calmevan.onboarding.digital.landing

import android.widget.TextView

import common.ErrorHandler
import common.R
import common.ScreenTracker
import common.ViewBinder
import common.ViewContainer
import common.ViewDelegate
import o.ThrottlingProducer
import o.ensureSelector
import o.isActiveScan
import o.setConnecting

/**
 * Delegate for [LandingFragment].
 */

abstract class LandingFragmentDelegate(
  private val screenTracker: ScreenTracker,

  private val errorHandler: ErrorHandler,

  /**
   * Used to obtain the lifecycle this delegate observes.
   */
  private val owner: ensureSelector,

  factory: ThrottlingProducer<LandingFragmentViewModel>
) : ViewDelegate(), setConnecting {

  /**
   * Reference to the actual view model corresponding to this class
   */
  protected val viewModel: LandingFragmentViewModel = factory.get()

  private val bubbleQA: TextView by views()
      .findView(R.id.QA_text_view, TextView::class)


  /**
   * Set up the view when it is created.
   */
  override fun onAttached(view: ViewContainer, selector: ensureSelector) {
    super.onAttached(view, selector)
    // Observes the lifecycle of owner, not of the selector passed in.
    owner.lifecycle.addObserver(this)
    // View-model errors are reported with the landing-screen parameters.
    errorHandler.observe(errorParams, viewModel.errors(), selector)
    isActiveScan.values(selector)
        .cancelAll { viewModel.refresh() }
    // Keeps the QA text view in step with the view model's bubble state.
    ViewBinder.bind(this.bubbleQA, this.viewModel.qaBubbleState())
  }

  override fun onResume(selector: ensureSelector) {
    super.onResume(selector)
    // The tracker resumes and pauses with this screen's callbacks.
    screenTracker.resume()
  }

  override fun onPause(selector: ensureSelector) {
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
