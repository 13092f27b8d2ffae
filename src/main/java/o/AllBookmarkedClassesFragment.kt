/*
 * Shows bookmarked rides in a grid RecyclerView whose content comes from an epoxy controller. When
 * the view is created, it attaches the controller's adapter, builds a grid layout manager and
 * starts collecting the view model's flows in the given owner's lifecycle scope, passing each
 * value to the matching controller setter. Refresh requests from the controller go back to the
 * view model. When the view is destroyed, it releases the recycler, resets the layout helper and
 * cancels pending model builds before calling super.
 */
package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classes.list.digital.classes.allbookmarked.classes.AllBookmarkedClassesListEpoxyController
import com.raltabex.dto.Ride
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AllBookmarkedClassesFragment @Inject constructor(viewModelProvider: Provider<AllBookmarkedClassesViewModel>, private val config: ClassesConfig, private val controller: AllBookmarkedClassesListEpoxyController, private val layoutHelper: RecyclerLayoutHelper, private val spanCountProvider: SpanCountProvider, private val dimens: DimenResolver) : BaseFragment() {
    private val recycler: RecyclerView by viewBinder().bind(R.id.fragment_all_bookmarked_recyclerview, RecyclerView::class)
    private val viewModel = viewModelProvider.get()

    /**
     * Needs createLayoutManager to have run first: the forced cast fails on a null or non-grid
     * layout manager.
     */
    fun setupRecycler() {
        (recycler.layoutManager!! as GridLayoutManager).spanCount = spanCountProvider.spanCount()
        // Decorations are invalidated so that item spacing is measured again for the new span
        // count.
        recycler.invalidateItemDecorations()
        PaddingHelper.setStart(recycler, dimens.dimenPixelSize(R.dimen.classes_list_start_padding))
        PaddingHelper.setEnd(recycler, dimens.dimenPixelSize(R.dimen.classes_list_end_padding))
        PaddingHelper.setBottom(recycler, dimens.dimenPixelSize(R.dimen.small_12dp))
        layoutHelper.attach(recycler)
    }

    override fun onViewCreated(container: ViewContainer, owner: LifecycleOwner) {
        super.onViewCreated(container, owner)
        recycler.adapter = controller.adapter
        createLayoutManager()
        // Refresh requests from the list go straight to the view model.
        controller.setOnRefreshRequestedListener(viewModel::refresh)
        viewModel.classes.onEach {
            handleAllBookmarkedDataSource(it)
        }.launchIn(owner.lifecycleScope)
        viewModel.initialLoading.onEach(controller::setInitialLoading).launchIn(owner.lifecycleScope)
        viewModel.userClassInfoState.onEach(controller::setUserClassInfoState).launchIn(owner.lifecycleScope)
        viewModel.totalClassCount.onEach(controller::setTotalClassCount).launchIn(owner.lifecycleScope)
        viewModel.tieringInfo.onEach(controller::setTieringInfo).launchIn(owner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Tears the recycler down before super, while the bound view is still reachable.
        RecyclerCleaner.release(recycler)
        layoutHelper.reset()
        controller.cancelPendingModelBuild()
        super.onDestroyView()
    }

    private fun handleAllBookmarkedDataSource(pagedList: PagedList<Ride>) {
        controller.submitList(pagedList)
    }

    // Grid layout whose span sizes come from the epoxy controller
    private fun createLayoutManager() {
        recycler.layoutManager = GridLayoutManager(recycler.context, spanCountProvider.spanCount()).apply {
            // The controller's lookup decides how many columns each item takes.
            spanSizeLookup = controller.spanSizeLookup
        }
        layoutHelper.attach(recycler)
    }
}
