/*
 * Hosts the Health Connect screen as an injected fragment whose theme, back handling and reported
 * state depend on whether its bound Params name the onboarding flow. The companion builds
 * instances with Params attached, and isOnboarding reads them back from the arguments.
 * onCreateView picks a theme, onViewCreated gives the view and this fragment to the delegate and
 * then registers back handling, and onResume forwards to the delegate.
 */
package com.calmevan.healthconnect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.HealthConnectDelegate
import common.HealthConnectSource as HealthConnectFlow
import o.HealthConnectR
import javax.inject.Inject as Injected
import o.FragmentBehavior as ScreenBehavior
import o.ThemeR
import common.fragmentTag
import o.inflateInContext
import common.addBackPressedHandler as setUpBackNavigation
import common.withParameter

class HealthConnectFragment : DaggerViewHostFragment(), ScreenBehavior {
  companion object {
    private val TAG = HealthConnectFragment::class.fragmentTag()

    fun newInstance(isOnboarding: Boolean, flow: HealthConnectFlow) = HealthConnectFragment().withParameter(
      HealthConnectFragmentViewModel.Params(isOnboarding, flow)
    )

    fun tagName() = TAG
  }

  @Injected lateinit var targetPermissions: Set<String>
  @Injected lateinit var delegate: HealthConnectDelegate
  /**
   * Recomputed on every access from the arguments; only the Onboarding flow counts, and any other
   * flow value gives false.
   */
  private val isOnboarding: Boolean
    get() = (arguments?.get("boundViewModelParameter") as HealthConnectFragmentViewModel.Params).source == HealthConnectFlow.Onboarding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Wrapping the inflater in a themed context makes the layout resolve the dark theme during
    // onboarding and the light theme otherwise.
    val wrappedInflater = if (isOnboarding) {
      inflateInContext(inflater, ThemeR.style.DarkAppTheme)
    } else {
      inflateInContext(inflater, ThemeR.style.LightAppTheme)
    }
    return wrappedInflater.inflate(
      HealthConnectR.layout.fragment_health_connect, container,
      false
    )
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    delegate.bindView(view, this)
    delegate.observe(this)

    // Onboarding passes a no-op callback; otherwise the delegate handles it
    if (isOnboarding) {
      setUpBackNavigation {}
    } else {
      setUpBackNavigation {
        delegate.onBack()
      }
    }

    activity?.actionBar?.setDisplayHomeAsUpEnabled(true)
    activity?.actionBar?.setDisplayShowHomeEnabled(true)
  }

  override fun onResume() {
    super.onResume()
    delegate.onResume()
  }

  /**
   * Both checks return false only during onboarding and true for every other flow.
   */
  override fun isActive(): Boolean = !isOnboarding

  override fun isEligible(): Boolean = !isOnboarding
}
