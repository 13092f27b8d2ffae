/*
 * Shows a paged list of Ride items in a grid RecyclerView driven by an Epoxy controller. On view
 * binding, the recycler gets the controller's adapter and a grid layout manager, then each
 * view-model flow is collected in the view's lifecycle scope and pushed into a matching controller
 * setter. Refresh requests travel the other way, from controller to view model. Unbinding undoes
 * the bind steps.
 */
package o

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classes.list.digital.classes.allbookmarked.classes.AllBookmarkedClassesListEpoxyController
import com.raltabex.dto.Ride
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.properties.ReadOnlyProperty

class HealthConnectDevFragment @Injected constructor(
    viewModelProvider: InstanceProvider<AbstractMultimapValues>,
    private val controller: AllBookmarkedClassesListEpoxyController,
    private val lifecycleHandler: RecyclerLifecycleHandler,
    private val spanConfig: SpanCountProvider,
    private val dimens: DimensionProvider,
) : BaseViewFragment() {

    private val recyclerDelegate: ReadOnlyProperty<HealthConnectDevFragment, RecyclerView> =
        getRootHolder().bindView(R.id.fragment_all_bookmarked_recyclerview, RecyclerView::class)

    /**
     * The view model is fetched once at construction and shared by every flow collector and the
     * refresh listener.
     */
    private val viewModel: AbstractMultimapValues = viewModelProvider.get()

    private val recycler: RecyclerView by recyclerDelegate

    override fun onViewsBound(views: BoundViews, lifecycleOwner: LifecycleHost) {
        super.onViewsBound(views, lifecycleOwner)

        recycler.adapter = controller.adapter

        setupLayoutManager()

        // A refresh request from the controller calls the view model's invalidateDataSource.
        controller.setOnRefreshRequestedListener(viewModel::invalidateDataSource)

        viewModel.bookmarkedPagesFlow()
            .onEach(::handleAllBookmarkedDataSource)
            .launchIn(lifecycleScopeOf(lifecycleOwner))

        viewModel.initialLoadingFlow()
            .onEach { initialLoading -> controller.setInitialLoading(initialLoading) }
            .launchIn(lifecycleScopeOf(lifecycleOwner))

        viewModel.userClassInfoFlow()
            .onEach { state -> controller.setUserClassInfoState(state) }
            .launchIn(lifecycleScopeOf(lifecycleOwner))

        viewModel.totalClassCountFlow()
            .onEach { totalCount -> controller.setTotalClassCount(totalCount) }
            .launchIn(lifecycleScopeOf(lifecycleOwner))

        viewModel.totalCountFlow()
            .onEach(controller::setTieringInfo)
            .launchIn(lifecycleScopeOf(lifecycleOwner))

        // Only collected while the view lifecycle is at least resumed.
        viewModel.pages
            .onEach {
                // Each emission only notifies the view model; the page data itself is not handed
                // on here.
                viewModel.onPagesChanged()
            }
            .launchWhenAtLeast(lifecycleOwner, HostLifecycle.Stage.RESUMED)
    }

    // Re-applies the span count and the list paddings to the recycler.
    fun applyLayoutPadding() {
        // The cast expects the GridLayoutManager from setupLayoutManager; with no layout manager
        // or another type set, it throws.
        val layoutManager = recycler.layoutManager as GridLayoutManager
        layoutManager.setSpanCount(spanConfig.spanCount())
        // Decorations are invalidated so their offsets are recomputed for the new span count.
        recycler.invalidateItemDecorations()

        // Only the left, right and top paddings are set; the bottom padding is left unchanged.
        val horizontalPadding = dimens.pixelSize(R.dimen.classes_list_start_padding)
        ViewPaddingUtils.setPaddingLeft(recycler, horizontalPadding)
        ViewPaddingUtils.setPaddingRight(recycler, dimens.pixelSize(R.dimen.classes_list_end_padding))
        ViewPaddingUtils.setPaddingTop(recycler, dimens.pixelSize(CommonR.dimen.small_12dp))
        lifecycleHandler.attach(recycler)
    }

    private fun handleAllBookmarkedDataSource(pages: PagedItems<Ride>) {
        controller.submitList(pages)
    }

    private fun setupLayoutManager() {
        // The span size lookup comes from the controller, so items can span more than one column
        // of the spanConfig count.
        val layoutManager = GridLayoutManager(recycler.context, spanConfig.spanCount())
        layoutManager.setSpanSizeLookup(controller.spanSizeLookup)
        recycler.layoutManager = layoutManager
        lifecycleHandler.attach(recycler)
    }

    override fun onViewsUnbound() {
        // Teardown mirrors binding: the recycler is cleared, the handler attached in
        // setupLayoutManager is detached, and pending model builds are cancelled before the base
        // class unbinds.
        RecyclerViewCleaner.clear(recycler)
        lifecycleHandler.detach()
        controller.cancelPendingModelBuild()
        super.onViewsUnbound()
    }
}
