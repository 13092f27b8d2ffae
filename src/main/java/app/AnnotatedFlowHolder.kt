/*
 * Watches the activity's window layout and publishes its first folding feature as a read-only
 * state flow. The init block starts collection at construction, in the scope scopeOf gives for the
 * activity. Each layout emission replaces the stored value.
 */
package app

import androidx.fragment.app.FragmentActivity
import androidx.window.layout.FoldingFeature as TrackedFeature
import androidx.window.layout.WindowInfoTracker as DisplayStateTracker
import androidx.window.layout.WindowLayoutInfo as DisplayState
import o.scopeOf

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AnnotatedFlowHolder @Injected constructor(private val activity: FragmentActivity) {

    private val mutableSelected: MutableStateFlow<TrackedFeature?> =
        MutableStateFlow(value = null)

    private val selected: StateFlow<TrackedFeature?> = mutableSelected.asStateFlow()

    init {
        // Runs after the flow fields are set, so the collector always has a flow to write to.
        observe()
    }

    val selectedFlow: StateFlow<TrackedFeature?>
        get() = selected

    private fun observe() {
        DisplayStateTracker.getOrCreate(activity).windowLayoutInfo(
            activity
        ).onEach { value: DisplayState ->
            val list: kotlin.collections.List<TrackedFeature> = value
                .displayFeatures.filterIsInstance<TrackedFeature>()
            // Becomes null again when a layout has no folding feature.
            mutableSelected.value = list.firstOrNull()
        }.launchIn(scope = scopeOf(activity))
    }
}
