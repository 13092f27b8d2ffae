/*
 * Hosts a Compose module overview screen inside a classic Android view hierarchy. The host pushes
 * state through setOverviewState and receives clicks through setEventCallback, and each new state
 * recomposes the screen.
 */
package com.calmevan.personalizedplans.publik.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import o.AppTheme
import o.FeatureToggles
import o.ModuleOverviewEvent
import o.ModuleOverviewScreen
import o.ModuleOverviewState
import o.ToggleRepository
import common.ViewInjector
import javax.inject.Inject

class ModuleOverviewView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

  /**
   * Null until set, so clicks arriving before then are dropped by the safe calls below.
   */
  private var eventCallback: ((ModuleOverviewEvent) -> Unit)? = null

  /**
   * Filled by ViewInjector during construction and read by Content on every composition.
   */
  @Inject
  lateinit var toggleRepository: ToggleRepository

  /**
   * Compose snapshot state, so each assignment from setOverviewState triggers recomposition;
   * starts as Initial.
   */
  private var state: ModuleOverviewState by mutableStateOf(ModuleOverviewState.Initial)

  init {
    // Injection is skipped in the layout editor preview
    if (!isInEditMode) {
      ViewInjector.inject(this)
    }
  }

  fun setEventCallback(callback: ((ModuleOverviewEvent) -> Unit)?) {
    eventCallback = callback
  }

  fun setOverviewState(state: ModuleOverviewState) {
    this.state = state
  }

  @Composable
  override fun Content() {
    // Nothing is shown while the toggle is disabled
    if (toggleRepository.isEnabled(FeatureToggles.moduleOverview)) {
      AppTheme {
        // The lambdas read eventCallback at click time, so a callback set after composition still
        // receives events.
        ModuleOverviewScreen(
          state,
          onToggle = { eventCallback?.invoke(ModuleOverviewEvent.ToggleClicked) },
          onSendFeedback = { eventCallback?.invoke(ModuleOverviewEvent.SendFeedbackClicked) },
        )
      }
    }
  }
}
