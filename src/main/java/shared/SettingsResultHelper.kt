package shared

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.calmevan.social.team.weeklystatssettings.metricselection.MetricSelection
import com.calmevan.social.team.weeklystatssettings.metricselection.MetricSelectionFragment
import com.calmevan.social.team.weeklystatssettings.metricselection.MetricSelectionResult
import com.calmevan.social.team.weeklystatssettings.metricselection.MetricSelectionViewModel
import common.withParameter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Opens a settings screen's choice on [fragmentManager] (the manager that holds the settings screen)
 * and waits for the answer the choice hands back there.
 */
class SettingsResultHelper(
    private val fragmentManager: FragmentManager,
    private val breadcrumbsHelper: BreadcrumbsHelper,
    private val fragmentResultHelper: FragmentResultHelper,
) {

    /**
     * Shows the metric selection for [selection] and returns its answer; closed without one (or
     * before it answers), it answers [MetricSelectionResult.None].
     */
    suspend fun awaitMetricSelection(selection: MetricSelection): MetricSelectionResult =
        suspendCancellableCoroutine { continuation ->
            val modal = MetricSelectionFragment().withParameter(MetricSelectionViewModel.Parameter(selection))
            // The listener lives as long as the modal: the modal answers before it closes.
            fragmentManager.setFragmentResultListener(MetricSelectionViewModel.RESULT_KEY, modal) { key, bundle ->
                @Suppress("DEPRECATION")
                val result = bundle.getParcelable<MetricSelectionResult>(key) ?: MetricSelectionResult.None
                if (continuation.isActive) continuation.resume(result)
            }
            modal.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && continuation.isActive) {
                    continuation.resume(MetricSelectionResult.None)
                }
            })
            modal.show(fragmentManager, MetricSelectionFragment.TAG)
        }
}
