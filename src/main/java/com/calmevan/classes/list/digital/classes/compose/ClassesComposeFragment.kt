/*
 * Hosts the classes screen as a Compose view and connects it to the view model. The view model is
 * fetched through the injected bound provider on every access, so injection must be finished
 * before any lifecycle callback reads it. refresh() puts a signal into a one-slot channel that
 * ClassesScreen receives. onViewCreated subscribes to the view model's navigation events, and
 * navigateTo sends each event either to delegate with generated directions or to
 * navigationViewModel.navigate2. Resume is forwarded to the view model, and stopping clears the
 * selected region.
 */
package com.calmevan.classes.list.digital.classes.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.classes.list.digital.classes.ClassesFragmentViewModelMobile
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingStateMapper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shared.BaseFragment
import common.BoundViewModelProvider
import shared.ClassLanguageNavigator
import shared.ClassesViewModel
import javax.inject.Inject
import shared.LifecycleScopeHelper
import shared.PerformanceMonitor
import o.PerformanceMonitorFactory
import shared.Refreshable
import shared.ViewCompositionStrategies

internal class ClassesComposeFragment : BaseFragment(), Refreshable {

    @Inject
    lateinit var classLanguageNavigator: ClassLanguageNavigator

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<ClassesViewModel>

    @Inject
    lateinit var classGatingStateMapper: ClassGatingStateMapper

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory
    /**
     * The monitor is built on first use rather than at construction, because
     * performanceMonitorUtilFactory is a lateinit field and would throw if it were read before
     * injection.
     */
    private val lazyStateHolder: Lazy<PerformanceMonitor> = lazy {
        performanceMonitorUtilFactory.build(this)
    }

    override fun getPerformanceMonitor(): PerformanceMonitor = lazyStateHolder.value

    /**
     * This has no backing field, so each read calls boundViewModel.get() again.
     */
    val viewModel: ClassesViewModel get() = boundViewModel.get()

    /**
     * With one slot and DROP_OLDEST, trySend never fails for lack of space. For example, three
     * refresh calls made before the screen reads leave a single pending Unit.
     */
    private val refreshChannel: Channel<Unit> = Channel(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * trySend does not suspend, so refresh can be called outside any coroutine.
     */
    override fun refresh() {
        refreshChannel.trySend(Unit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategies.disposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The channel is a fragment field rather than view state, so a signal sent while no
            // view exists stays buffered for the next screen that reads it.
            ClassesScreen(
                viewModel = viewModel,
                refreshEvents = refreshChannel
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one after the view is created.
        viewModel.lifecycleObserver.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Clearing the region on each stop means the selection does not survive leaving the screen
        // unless it is set again.
        viewModel.regionState.selectedRegion.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collection runs in a scope taken from viewLifecycleOwner rather than the fragment,
        // so each new view starts its own subscription.
        viewModel.navigationEvents.onEach {
            navigateTo(it)
        }.launchIn(LifecycleScopeHelper.scopeOf(viewLifecycleOwner))
    }

    private fun navigateTo(event: ClassesFragmentViewModelMobile.ClassesNavigationEvent) {
        // Each of the four event types has its own branch. The membership branch passes the bundle
        // data together with the id of the class to open automatically.
        when (event) {
            is ClassesFragmentViewModelMobile.ClassesNavigationEvent.NavigateToClassDetail -> handleNavigationToClassDetail(event)
            is ClassesFragmentViewModelMobile.ClassesNavigationEvent.NavigateToAddRegionSheet -> handleAddRegionNavigation()
            is ClassesFragmentViewModelMobile.ClassesNavigationEvent.NavigateToPurchaseSingleClass -> handleNavigationToSingleClassPurchase(
                event
            )
            is ClassesFragmentViewModelMobile.ClassesNavigationEvent.NavigateToPurchaseMembership -> delegate(
                ClassesDirections.actionToPurchase(
                    event.vodBundleData,
                    event.vodClassIdToAutoOpen
                )
            )
        }
    }

    private fun handleAddRegionNavigation() {
        navigationViewModel.navigate2(
            RegionSelectionWithSupportPillowDestination(
                AddPillowRegionSelectionMode(),
                classLanguageNavigator()
            )
        )
    }

    private fun handleNavigationToSingleClassPurchase(event: ClassesFragmentViewModelMobile.ClassesNavigationEvent.NavigateToPurchaseSingleClass) {
        // The paywall parameters are the purchase info, the class id wrapped as Class.OnDemand, a
        // false flag and the subtitle, in that order.
        navigationViewModel.navigate2(
            PaywallDestination(
                PaywallFragmentParams(
                    event.purchaseInfo,
                    Class.OnDemand(event.classId),
                    false,
                    event.classSubtitle
                )
            )
        )
    }

    private fun handleNavigationToClassDetail(event: ClassesFragmentViewModelMobile.ClassesNavigationEvent.NavigateToClassDetail) {
        // Every event field is copied one to one into the named direction argument.
        delegate(
            ClassesDirections.actionNavClassesToNavClassDetail(
                classId = event.classId,
                airTime = event.airTime,
                classTitle = event.classTitle,
                startingClassType = event.classType,
                sourceScreen = event.sourceScreen,
                classFilter = event.classFilter,
                locationState = event.locationState,
                locationSource = event.locationSource,
                automaticallyOpenBookingSheet = event.automaticallyOpenBookingSheet,
                purchaseInfo = event.purchaseInfo
            )
        )
    }
}
