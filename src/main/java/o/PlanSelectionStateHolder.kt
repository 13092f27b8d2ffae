/*
 * Holds the latest createDragSource found in layout updates collected for the activity, and
 * exposes it as a read-only StateFlow. Collection starts in the constructor and runs in the
 * activity's lifecycleScope, so it stops with that scope.
 */
package o

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

class PlanSelectionStateHolder @Inject constructor(
    private val activity: FragmentActivity,
) {
    /**
     * Starts at null, which is what readers see until the first update arrives.
     */
    private val mutableSelected: MutableStateFlow<createDragSource?> = MutableStateFlow(null)
    private val selectedFlow: StateFlow<createDragSource?> = mutableSelected.asStateFlow()

    init {
        collectSelection()
    }

    // Keeps the first feature of the matching type from each window layout update.
    private fun collectSelection() {
        getAccessibleObjectDescription.accessgetALLcp_3.findIgnoreUnknownProperties(activity)
            .bhw_(activity)
            .onEach { layoutInfo: clearExtensions ->
                val selected = layoutInfo.accessgetALLcp().filterIsInstance<createDragSource>().firstOrNull()
                // An update with no matching item sets null, clearing any earlier selection.
                mutableSelected.value = selected
            }
            .launchIn(activity.lifecycleScope)
    }

    fun getSelected(): StateFlow<createDragSource?> {
        return selectedFlow
    }
}
