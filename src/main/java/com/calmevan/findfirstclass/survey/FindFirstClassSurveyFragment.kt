/*
 * Hosts the survey screen. It inflates its container layout with the inflater returned by
 * cloneWithContext, then passes the view and the fragment to an injected delegate. That delegate
 * binds the view and is called when a dismiss is requested.
 */
package com.calmevan.findfirstclass.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as Injected
import shared.R
import shared.ScreenOptions
import shared.SurveyDelegate
import o.cloneWithContext
import common.fragmentTag
import shared.handleDismissing

class FindFirstClassSurveyFragment : DaggerViewHostFragment(),
  ScreenOptions {

  @Injected
  lateinit var delegate: SurveyDelegate

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.cloneWithContext().inflate(
    R.layout.fragment_find_first_class_survey_container, container, false
  )

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after super. The lateinit delegate must already be injected here, or reading it throws.
    delegate.bindView(view, this)
    handleDismissing {
      delegate.dismiss()
    }
  }

  companion object {
    @JvmField
    val TAG = FindFirstClassSurveyFragment::class.fragmentTag()
  }
}
