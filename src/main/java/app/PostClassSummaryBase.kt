/*
 * Base holder that wires a RecyclerView to a subclass-supplied Epoxy controller and view model
 * once its views exist. onViewCreated installs the controller's adapter in a three-column grid,
 * then collects the view model's head updates to set padding and the bottom gradient's visibility.
 * That collection and the subclass's bindScope both run in the owner's scope.
 */
package app

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.postclass.base.BasePostWorkoutEpoxyController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BoundViews
import o.ViewVisibility

abstract class PostClassSummaryBase<CT : BasePostWorkoutEpoxyController<*>, VM : PostClassSummaryViewModel<*, *>> : BaseHolder() {

    private val recyclerView: RecyclerView by rootHolder.bindView(PostClassR.id.recycler_view, RecyclerView::class)
    private val bottomGradient: View by rootHolder.bindView(
        PostClassR.id.fragment_post_class_summary_bottom_gradient,
        View::class
    )

    fun setFullScreen(enabled: Boolean) {
        viewModel.setFullScreen(enabled)
    }

    protected abstract fun bindScope(coroutineScope: CoroutineScope)
    abstract val controller: CT
    abstract val viewModel: VM

    override fun onViewCreated(views: BoundViews, owner: ScopeOwner) {
        val recycler = recyclerView
        RecyclerViewConfigurator().configure(recycler)
        recycler.adapter = controller.adapter
        // Three columns; the controller's spanSizeLookup sets how many of them each item takes, so
        // an item with span 3 fills a whole row.
        recycler.layoutManager = object : GridLayoutManager(recycler.context, 3) {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                // Checked after every layout pass: the dispatch happens only when the controller
                // uses the full-screen design and the content overflows the viewport, meaning it
                // can scroll down (1) or up (-1).
                if (controller.useFullScreenDesign) {
                    if (recycler.canScrollVertically(1) || recycler.canScrollVertically(-1)) {
                        val model = viewModel
                        // Invoked through the view model's static dispatcher
                        PostClassSummaryViewModel.dispatch(
                            arrayOf<Any>(model),
                            1159479443,
                            -1159479443,
                            System.identityHashCode(model)
                        )
                    }
                }
            }
        }.apply {
            spanSizeLookup = controller.spanSizeLookup
        }
        viewModel.updateHead()
            .onEach {
                // Each emitted head config reapplies the same horizontal padding on both sides
                // with zero vertical padding, and shows the bottom gradient only outside full
                // screen.
                recyclerView.apply {
                    val padding = it.config.horizontalPadding
                    setPadding(padding, 0, padding, 0)
                }
                ViewVisibility.setVisible(bottomGradient, !it.config.isFullScreen)
            }
            .launchIn(OwnerScopes.getScope(owner))
        bindScope(OwnerScopes.getScope(owner))
    }
}
