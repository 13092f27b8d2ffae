/*
 * Shows the modal with this week's notes. It inflates a layout that holds a ComposeView, logs a
 * viewed event tagged with the navigation source, and renders ModalScreen from the view model's
 * loading and icon-error flows, passing a refresh callback. A collector on
 * dismissWithoutRefreshFlow closes the modal on each emission for as long as the view exists. The
 * companion holds a tag derived from the class.
 */
package com.calmevan.virtualcoach.plans.home.weeksnotes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.navigation.common.NavigationSource
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shared.AnalyticsEvent
import shared.AnalyticsManager
import shared.BaseModalFragment
import shared.BundleArgumentReader
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras
import shared.FragmentUtils
import androidx.lifecycle.HasDefaultViewModelProviderFactory as HasDefaultViewModelExtras
import javax.inject.Inject
import shared.Layouts
import shared.LifecycleScopeHelper
import app.ViewIds
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import shared.WeeksNotesViewedEvent

class VirtualCoachWeeksNotesModalFragment : BaseModalFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Created lazily in this fragment's own store with the default factory and creation extras.
     * The first access happens in onViewCreated.
     */
    private val viewModel: VirtualCoachWeeksNotesViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        ViewModelLazy(
            VirtualCoachWeeksNotesViewModel::class,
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
     * attachToRoot is false, so the inflated view is returned rather than added to layout.
     * onViewCreated expects it to contain a ComposeView with the compose_view id.
     */
    override fun onCreateContentView(inflater: LayoutInflater, layout: FrameLayout?): View =
        inflater.inflate(Layouts.kinetic_modal_fragment, layout, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or a missing entry falls back to NavigationSource.None, so the Source
        // property is always filled.
        val source = arguments?.let {
            BundleArgumentReader.getParcelable(
                it,
                "boundViewModelParameter",
                NavigationSource::class.java
            )
        } ?: NavigationSource.None

        // Sent on every onViewCreated, so recreating the view logs another viewed event.
        val event: AnalyticsEvent = WeeksNotesViewedEvent()
        event.putProperty("Feature", "Personalized Plans About This Week")
        event.putProperty("Source", source.analyticsName())
        analyticsManager.tracker.trackEvent(event)

        view.findViewById<ComposeView>(ViewIds.compose_view).apply {
            setContent {
                ModalScreen(
                    loadingStateFlow = viewModel.isLoadingFlow,
                    iconLoadingErrorFlow = viewModel.statsPeloIconLoadErrorFlow,
                    refreshAchievementAction = viewModel::refreshAchievements,
                )
            }
        }

        viewModel
            .dismissWithoutRefreshFlow
            .onEach {
                // Runs for every emission, and the collection is cancelled when the view is
                // destroyed.
                dismissNow()
            }
            .launchIn(LifecycleScopeHelper.scopeOf(viewLifecycleOwner))
    }

    companion object {
        /**
         * Computed once from the class and shared by all instances.
         */
        val TAG: String = FragmentUtils.tagOf(VirtualCoachWeeksNotesModalFragment::class)
    }
}
