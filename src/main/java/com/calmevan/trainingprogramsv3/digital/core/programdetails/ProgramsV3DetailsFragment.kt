/*
 * Shows program details as a Compose screen. Its state and user actions go through
 * ProgramsV3DetailsViewModel, which is read from the injected bound provider. Each resume starts a
 * refresh and marks it as a first load while no loaded data exists. Once the view exists, the
 * fragment collects navigation events and toasts. Navigation covers collection gating and sharing
 * to a team, and other navigation types are ignored. A successful team share is sent back as a
 * toast through the view model's toasts stream, which the toast collector then shows.
 */
package com.calmevan.trainingprogramsv3.digital.core.programdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.calmevan.R
import com.calmevan.social.externalsharing.v2.SocialShareBottomsheetWithTeamsFragment
import com.raltabex.common.android.util.TextResourceId
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BackPressHandler
import o.BaseFragment
import common.BoundViewModelProvider
import o.CollectionGatingCoordinator
import common.Dismissible
import o.PerformanceMonitor
import o.PerformanceMonitorFactory
import o.PerformanceMonitorRequest
import o.PreWorkoutFlowCoordinator
import o.ProgramsV3GlobalStore
import o.ProgramsV3Navigator
import o.ResourceProvider
import o.ShareToast
import o.TeamsNavigator
import o.ToastCreator
import o.dataOrNull
import javax.inject.Inject
import o.modelScope
import o.runWhenReady
import o.scope
import common.tagOf

public class ProgramsV3DetailsFragment : BaseFragment(), Dismissible {
  @Inject
  public lateinit var boundViewModel: BoundViewModelProvider<ProgramsV3DetailsViewModel>

  @Inject
  public lateinit var programsV3Navigator: ProgramsV3Navigator

  @Inject
  public lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

  @Inject
  public lateinit var activitySystemResources: ResourceProvider

  @Inject
  public lateinit var programsV3GlobalStore: ProgramsV3GlobalStore

  @Inject
  public lateinit var collectionGatingCoordinator: CollectionGatingCoordinator

  @Inject
  public lateinit var teamsNavigator: TeamsNavigator

  @Inject
  public lateinit var toastCreator: ToastCreator

  @Inject
  public lateinit var preWorkoutFlowCoordinator: PreWorkoutFlowCoordinator

  /**
   * Each call creates a new monitor for a trace named by TAG.
   */
  fun createPerformanceMonitor(): PerformanceMonitor {
    val trace = PerformanceMonitorRequest.of(TAG)
    return performanceMonitorUtilFactory.create(trace)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The callback reads viewModel, so injection must have set boundViewModel before any back
    // press arrives.
    BackPressHandler.register(this) { viewModel.onBackPressed() }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = ComposeView(requireContext()).apply {
      setContent {
        val viewState by viewModel.viewState.collectAsState()
        // Each user action from the screen is forwarded unchanged to viewModel.userInteract.
        val userInteractor = rememberUserInteractor<ProgramsV3UserActions> { action ->
          viewModel.userInteract(action)
        }
        ProgramsV3DetailsScreen(
          viewState = viewState,
          userInteractor = userInteractor
        )
      }
    }

  /**
   * This calls boundViewModel.get() on every access, and the lateinit field throws if it is read
   * before injection.
   */
  private val viewModel get() = boundViewModel.get()

  override fun onResume() {
    super.onResume()
    // The instance is captured once, so the state check and the refresh use the same view model.
    val model = viewModel
    // A missing loaded state means this is the first load.
    val isFirstLoad = model.viewState.value.dataOrNull() == null
    // The refresh runs in the view model's own scope on its default dispatcher, not in the
    // fragment's view scope.
    model.modelScope.launch(model.dispatchers.default) {
      model.refresh(isFirstLoad)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each navigation event is handled by navigateTo on the view lifecycle's scope.
    viewModel.navigation.onEach { navigateTo(it) }
        .launchIn(viewLifecycleOwner.scope)
    // requireView() serves as the toast anchor, so the collector is started from onViewCreated.
    runWhenReady { viewLifecycleOwner.scope.launch {
      viewModel.toasts.collect {
        toastCreator.makeToast(message = it, anchor = requireView()).show()
      }
    } }
  }

  private suspend fun navigateTo(navigationType: ProgramsV3DetailsNavigationType) {
    when (navigationType) {
      is ProgramsV3DetailsNavigationType.CheckCollectionGating -> checkCollectionGating(navigationType)
      is ProgramsV3DetailsNavigationType.Share.ToTeam -> shareToTeam(navigationType)
      else -> Unit
    }
  }

  public suspend fun checkCollectionGating(
    navigation: ProgramsV3DetailsNavigationType.CheckCollectionGating
  ) {
    // onAllowed runs only when the coordinator returns true for this program id and gating flag;
    // otherwise nothing happens.
    if (collectionGatingCoordinator.onGatingResult(navigation.id, navigation.isGated)) {
      navigation.onAllowed()
    }
  }

  public suspend fun shareToTeam(navigation: ProgramsV3DetailsNavigationType.Share.ToTeam) {
    // Suspends until the share sheet returns a result, passing the program id and a fixed label.
    val result = programsV3Navigator.awaitShareResult(navigation.id, "Program Overview")
    // Only a created post produces feedback; every other result is ignored.
    if (result is SocialShareBottomsheetWithTeamsFragment.Result.PostSuccessfullyCreated) {
      val postInTeam = result.postData
      // tryEmit does not suspend, and its return value is not checked. The toast carries a
      // five-second duration and a string that includes the team name.
      viewModel.toasts.tryEmit(
        ShareToast(
          5.toDuration(DurationUnit.SECONDS),
          TextResourceId.String(R.string.class_details_shared_to_team, postInTeam.teamName),
          postInTeam
        )
      )
    }
  }

  internal companion object {
    private val TAG = ProgramsV3DetailsFragment::class.tagOf()
  }
}
