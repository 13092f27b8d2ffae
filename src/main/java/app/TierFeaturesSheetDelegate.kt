/*
 * Keeps keyboard focus in a sheet in step with a focus tracker. When the views bind, the sheet
 * view is registered with the tracker, and every position the tracker emits moves focus to the
 * view at that index. The sheet itself then takes focus. Collection runs in the owner's scope, so
 * it lasts only as long as that scope.
 */
package app

import android.view.View
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentDelegate
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TierFeaturesSheetDelegate @InjectedConstructor constructor(
    private val focusTracker: FocusTracker,
    viewModelSource: ViewModelSource<TierFeaturesSheetFragmentViewModel>,
    host: DelegateHost
) : TierFeaturesSheetFragmentDelegate(viewModelSource, host) {
    /**
     * Indexes with no view, where requireView yields null, are skipped, so a stale or out-of-range
     * position changes nothing.
     */
    private fun focusViewAt(i: Int, recyclerView: ViewLocator) {
        val view: View? = recyclerView.requireView(i, View::class)
        view ?: return
        view.requestFocus()
    }

    override fun onViewsBound(recyclerView: ViewLocator, scopeOwner: ScopeOwner) {
        super.onViewsBound(recyclerView, scopeOwner)
        focusTracker.registerViews(listOf(sheetView()))
        // launchIn ties collection to the owner's scope, so emissions stop being handled once that
        // scope is cancelled.
        focusTracker.focusedPositions()
            .onEach { indexOfTier ->
                focusViewAt(indexOfTier, recyclerView)
            }.launchIn(ScopeOwners.scopeOf(scopeOwner))
        // Sets the sheet's starting focus at bind time; later tracker emissions can move focus to
        // a row.
        sheetView().requestFocus()
    }

    override fun onViewsUnbound() {
        // Calls into the focus tracker through its dispatch entry point, keyed by the tracker's identity hash.
        FocusTracker.dispatch(
            arrayOf<Any?>(focusTracker),
            1718314091,
            -1718314091,
            System.identityHashCode(focusTracker)
        )
    }

    override fun onDetached() {

    }
}
