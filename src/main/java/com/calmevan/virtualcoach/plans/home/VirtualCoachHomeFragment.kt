/*
 * Shows the weekly plan home screen as a Compose view and connects its view model to navigation,
 * action handling and toasts. onCreate starts a collector in the fragment's scope that refreshes
 * the plan whenever the view model's state changes. onCreateView registers listeners for the
 * results of two dismissed sheets, watches icon-load errors and coordinator destinations in the
 * view's scope, and builds the ComposeView from a required navigation source argument. onResume
 * runs a single refresh when requestPlanRefresh is set, then clears the flag.
 */
package com.calmevan.virtualcoach.plans.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shared.ActionManager
import shared.BundleArgumentReader
import shared.DestinationActionCoordinator
import shared.DigitalToggleRepository
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras
import shared.FlowOperators
import shared.FragmentResults
import androidx.lifecycle.HasDefaultViewModelProviderFactory as HasDefaultViewModelExtras
import javax.inject.Inject
import shared.LifecycleScopeHelper
import com.calmevan.virtualcoach.plans.home.VirtualCoachHomeNavigator as Navigator
import o.PerformanceMonitorFactory
import shared.PerformanceMonitorRequest
import shared.PlanStateFlow
import shared.ToastCreator
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import androidx.lifecycle.ViewModelLazy
import shared.ViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class VirtualCoachHomeFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var actionManager: ActionManager

    @Inject
    lateinit var destinationActionCoordinator: DestinationActionCoordinator

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Inject
    lateinit var toastCreator: ToastCreator

    @Inject
    lateinit var toggleRepository: DigitalToggleRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var virtualCoachNavigator: Navigator

    private val screenTracker: PerformanceMonitorRequest =
        PerformanceMonitorRequest.forScreen("Personalized Plans Weekly Plan Page")

    /**
     * Created lazily in this fragment's own ViewModelStore, so it lasts across configuration
     * changes. The factory comes from the owner's defaultViewModelProviderFactory, which this
     * class overrides to return the injected viewModelFactory, so the first access must happen
     * after injection.
     */
    private val viewModel: VirtualCoachHomeViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        ViewModelLazy(
            VirtualCoachHomeViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelExtras)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
            {
                (owner.value as? HasDefaultViewModelExtras)?.defaultViewModelCreationExtras
                    ?: EmptyCreationExtras
            }
        )
    }

    /**
     * Makes the injected factory the default one, so the lazy viewModel above is built through it.
     * Reading this before injection throws, because viewModelFactory is lateinit.
     */
    override val defaultViewModelProviderFactory: ViewModelProviderFactory
        get() = viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading the delegate here creates the view model during onCreate, so the state
        // collection starts before any view exists.
        val viewModel = viewModel
        // distinctUntilChanged collapses repeated equal states, and drop(1) skips the first
        // distinct value. Only later state changes trigger a refresh. The collection runs in the
        // fragment's lifecycle scope, not the view's.
        FlowOperators.adapt(PlanStateFlow(viewModel.stateHolder.state))
            .distinctUntilChanged()
            .drop(1) // ignore initial state
            .onEach {
                // Example: the states A, A, B come out of distinctUntilChanged as A, B. drop(1)
                // then removes A, so only B triggers this non-pull, non-initial refresh.
                viewModel.refresh(isPull = false, isInitial = false)
            }.launchIn(LifecycleScopeHelper.scopeOf(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the edit-schedule sheet closes with HOME as its source, the change-for-future
        // action is dispatched with the current action payload. Any other source, including a
        // missing one, reports SHOW_MARKER_WITHOUT_DETAILS to the view model.
        val makeScheduleChangesDismissListener = { bundle: Bundle ->
            if (bundle.getParcelable<SkipPayloadSource?>(VirtualCoachHomeViewModel.SOURCE_NAV_ARGS_KEY)
                == SkipPayloadSource.HOME
            ) {
                actionManager.handleActionState(
                    ActionOptions.buildFromOverflowMoreClicks(
                        VirtualCoachActionTarget.ChangeForFuture.instanceId(),
                        viewModel.actionPayload()
                    )
                )
            } else {
                viewModel.onModalDismissed(SkipSheetType.SHOW_MARKER_WITHOUT_DETAILS)
            }
        }
        // Registered through the helper on this fragment under the edit-schedule key, unlike the
        // more-options listener below, which uses childFragmentManager.
        FragmentResults.setResultListener(this, "EDIT_SCHEDULE_DISMISS_RESULT") { _, bundle ->
            makeScheduleChangesDismissListener(bundle)
        }

        // A non-null selected option dispatches the more-options action. No option means the sheet
        // closed without a choice, and NO_LONGER_MARKER is reported.
        val makeMoreOptionsDismissListener = { bundle: Bundle ->
            if (bundle.getParcelable<VirtualCoachMoreOptions?>(VirtualCoachHomeViewModel.SELECTED_MORE_OPTIONS_KEY)
                != null
            ) {
                actionManager.handleActionState(
                    ActionOptions.buildFromOverflowMoreClicks(
                        VirtualCoachActionTarget.MoreOptions.instanceId(),
                        viewModel.actionPayload()
                    )
                )
            } else {
                viewModel.onModalDismissed(SkipSheetType.NO_LONGER_MARKER)
            }
        }
        // Because this is bound to viewLifecycleOwner, results are delivered only while the view
        // is at least started, and the listener is removed when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "MORE_OPTIONS_DISMISS_RESULT",
            viewLifecycleOwner
        ) { _, bundle ->
            makeMoreOptionsDismissListener(bundle)
        }

        // Each error message becomes a toast, and collection stops with the view lifecycle.
        viewModel.statsPeloIconLoadErrorFlow.onEach { message ->
            toastCreator.showToast(
                title = message
            )
        }.launchIn(LifecycleScopeHelper.scopeOf(viewLifecycleOwner))

        // Null emissions are skipped. Only the edit-schedule and back-home destinations act, and
        // all others fall through to Unit.
        destinationActionCoordinator.client
            .filterNotNull()
            .onEach { action ->
                when (val destination = action.destination) {
                    is Destination.VirtualCoachEditSchedule -> {
                        virtualCoachNavigator.navigateTo(
                            destination.planId,
                            destination.dayOfWeek,
                            destination.classId,
                            destination.ftcMetadata,
                            destination.source,
                            destination.openEndClassId
                        )

                    }
                    Destination.VirtualCoachBackHome -> {
                        virtualCoachNavigator.navigateBack()
                    }
                    else -> Unit
                }
            }.launchIn(LifecycleScopeHelper.scopeOf(viewLifecycleOwner))

        // navSource is required. Missing arguments make requireArguments throw, and a missing
        // entry throws IllegalArgumentException before any view is built.
        val navSource = BundleArgumentReader.getParcelable(
            requireArguments(),
            "navSource",
            NavigationSource::class.java
        ) ?: throw IllegalArgumentException(
            "required param navigationSource is null"
        )

        // requireContext throws if the fragment is not attached.
        val applicationContext = requireContext()

        return ComposeView(applicationContext).apply {
            setContent {
                VirtualCoachHomeComposeLayout(
                    navigationSource = navSource
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag is consumed here: when it is true, one refresh runs and it is reset to false,
        // so later resumes skip the refresh until it becomes true again.
        if (viewModel.requestPlanRefresh.value) {
            viewModel.refresh(isPull = false, isInitial = false)
            viewModel.requestPlanRefresh.value = false
        }
    }

    companion object
}
