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
    private val logTag = FragmentUtils.tagFor(TeamChallengeCreationFragment::class)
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
      // The lambdas read viewModel when an event fires, not when the content is composed.
      setContent {
        TeamChallengeCreationContent(
          uiState = viewModel.uiState,
          teamOverviewSelect = { viewModel.onTeamSelect() },
          nicknameEntrySubmit = { viewModel.onChallengeNicknameEntered(it) },
          metricGoalEntrySubmit = { viewModel.onChallengeGoalEntered(it) },
          durationSelectSubmit = { duration, start -> viewModel.onDurationSelected(duration, start) },
          inviteSelectDeselect = { member -> viewModel.onInviteSelected(member) },
          inviteSelectSubmit = { teamMemberUuids -> viewModel.onMembersInvited(teamMemberUuids) },
          confirmSubmit = { viewModel.onSubmitChallenge() },
          errorMessageButtonSubmit = { viewModel.onErrorItemClick() },
          onValidSelectSubmit = { viewModel.onTeamGuid(it) },
          teamLogoImageLoader = viewModel.teamLogoImageLoader
        )
      }
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Dismissal is forwarded to the view model so it can react to the user closing the screen.
    FragmentUtils.attachCallback(this) {
      viewModel.onDismiss()
    }
  }
}
