/*
 * Hosts the weekly plan screen: it inflates the layout, hands the views and itself to an injected
 * WeeklyPlanDelegate, and forwards resume events to it. The delegate must be injected before
 * onViewCreated, since reading an unset lateinit property throws. newInstance attaches the
 * navigation source and the optional featured-module properties as parameters.
 */
package com.calmevan.personalizedplans.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties

import shared.BaseDelegateFragment
import shared.FragmentDelegate
import javax.inject.Inject as Injected
import shared.R
import shared.WeeklyPlanDelegate
import shared.WeeklyPlanViews
import shared.logTag
import common.registerCallback
import common.withParameter as withParams

class WeeklyPlanFragment : BaseDelegateFragment() {

  @Injected internal lateinit var delegate: WeeklyPlanDelegate

  override fun fragmentDelegate(): FragmentDelegate = delegate

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_weekly_plan, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    delegate.bindViews(WeeklyPlanViews(view), this)
    registerCallback {
      // Read when the callback fires, not when it is registered; its identity hash is passed
      // alongside it.
      val currentDelegate = delegate
      WeeklyPlanDelegate.dispatch(
        arrayOf<Any?>(currentDelegate),
        -1464455479,
        1464455485,
        System.identityHashCode(currentDelegate)
      )
    }
  }

  override fun onResume() {
    super.onResume()
    delegate.onResume()
  }

  companion object {
    val TAG = WeeklyPlanFragment::class.logTag()

    fun newInstance(
      source: NavigationSource,
      featuredModuleProperties: FeaturedModuleProperties?
    ): WeeklyPlanFragment =
      WeeklyPlanFragment().withParams(WeeklyPlanViewModelParams(source, featuredModuleProperties)) as WeeklyPlanFragment

    internal const val WEEK_LIMIT = 8
  }
}
