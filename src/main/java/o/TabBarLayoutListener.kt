/*
 * Defers wiring of the tab bar until its view has been laid out once. On the first layout change
 * it unregisters itself, then starts two collections: the updateHead() flow, bound to the owner's
 * resumed state, and a StateFlow from the listener that feeds the selected pager index to the
 * controller.
 */
package o

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// One-shot layout listener: after the first layout it starts collecting the tab bar flows
class TabBarLayoutListener(
    private val tabBarController: TabBarController,
    private val scopeOwner: ScopeOwner
) : View.OnLayoutChangeListener {

    /**
     * The eight coordinate arguments are unused; only the view is needed to remove this listener.
     */
    override fun onLayoutChange(p0: View, p1: Int, p2: Int, p3: Int, p4: Int, p5: Int, p6: Int, p7: Int, p8: Int) {
        // Only the first layout pass is needed
        p0.removeOnLayoutChangeListener(this)

        // Collect updateHead() while the owner is resumed
        val viewModel = TabBarController.getTopNavigationBarListener(tabBarController)
        // FlowHelpers.toFlow turns the result of updateHead() into a Flow so that onEach can be
        // chained onto it.
        val flow = FlowHelpers.toFlow(viewModel.updateHead())
        // Built with no completion; each emitted value goes through its invoke, which creates a
        // fresh instance via create.
        val viewPagerCollector = ViewPagerIndexCollector(tabBarController, null)

        val onEach = flow.onEach(viewPagerCollector as suspend (Any?) -> Unit)

        val lifecycleState = ScreenLifecycle.State.RESUMED
        collectFlow(onEach, scopeOwner, lifecycleState)

        // Forward the selected view pager index to handleSelectedViewPagerIndexChanged
        val viewModel2 = TabBarController.getTopNavigationBarListener(tabBarController)
        val syntheticFlow = TopNavigationBarListener.dispatch(arrayOf<Any?>(viewModel2), 1891511549, -1891511545, System.identityHashCode(viewModel2)) as StateFlow<*>
        // Unlike the first flow, this one is launched in the owner's scope with no lifecycle
        // state, so it runs for as long as that scope is active.
        syntheticFlow.onEach(HandleViewPagerIndexFunction(tabBarController) as suspend (Any?) -> Unit)
            .launchIn(LifecycleScopes.scopeOf(scopeOwner) as CoroutineScope)
    }
}
