package com.calmevan.social.challenges.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundProvider
import common.Dismissible
import o.FragmentUtils
import javax.inject.Inject
import o.PerformanceMonitorFactory

class TeamChallengeCreationFragment : DaggerViewHostFragment(), Dismissible {

  companion object {
    val logTag = FragmentUtils.tagFor(TeamChallengeCreationFragment::class)
  }

  // view model
  @field: Inject
  /**
   * Must be injected before the view is created; lateinit throws on earlier access.
   */
  lateinit var boundViewModel: BoundProvider<TeamChallengeCreationViewModel>

  // performance monitoring
  @field: Inject
  lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

  /**
   * Each access calls boundViewModel.get() instead of caching the result.
   */
  private val viewModel
    get() = boundViewModel.get()

  @OptIn(ExperimentalMaterial3Api::class)
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(
      requireContext()
    ).apply {
      // The content calls the view model's actions when an event fires.
      setContent {
        TeamChallengeCreationContent(viewModel = viewModel)
      }
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Back is forwarded to the view model, which goes to the step before or closes the screen.
    FragmentUtils.attachCallback(this) {
      viewModel.backAction()
    }
  }
}
