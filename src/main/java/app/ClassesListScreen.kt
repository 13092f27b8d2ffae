/*
 * Wires a classes list screen. In onViewCreated the category bar and the list's Epoxy controller
 * are connected to the presenter, and the presenter's flows are collected and pushed into the bar
 * and the controller. setupRecyclerView installs a grid layout manager from the subclass's
 * createLayoutManager, applies the setup helper and padding, then starts the presenter.
 * updateSpanCount reruns that setup when the span count changes, and onDetach releases the list
 * and its setup helper.
 */
package app

import o.SpanCountProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryBar
import com.calmevan.classes.list.digital.classes.ClassesListEpoxyController
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import android.content.Context

/**
 * Base screen showing the classes list together with the browse category bar.
 */
abstract class ClassesListScreen(
    private val presenter: ClassListPresenter,
    open val controller: ClassesListEpoxyController,
    private val dispatcherProvider: DispatcherProvider,
    private val spanCountProvider: SpanCountProvider,
    private val recyclerViewSetup: RecyclerViewSetup,
    private val dimenResolver: DimenResolver,
    lifecycleDelegateFactory: ScreenLifecycleFactory
) : ScreenBase(),
    WindowEnhanceable by lifecycleDelegateFactory.create(ScreenTrace.of("Classes List")) {

    /**
     * Main screen category bar.
     */
    protected val browseCategoryBar: BrowseCategoryBar by rootHolder()
        .bind(R.id.classes_browse_category_bar, BrowseCategoryBar::class)

    /**
     * Main recycler view containing classes and available filters.
     */
    protected val recyclerView: RecyclerView by rootHolder()
        .bind(R.id.classes_recyclerview, RecyclerView::class)

    override fun onViewCreated(view: ScreenRoot, viewLifecycleOwner: ViewOwner) {
        super.onViewCreated(view, viewLifecycleOwner)

        // Category taps go to the presenter, and the bar's content arrives through categoryFlow
        // below.
        browseCategoryBar.setOnCategoryClickListener {
            presenter.onCategoryClick(it)
        }

        // Each presenter flow here is collected in viewLifecycleOwner.viewScope, and flowOn moves
        // everything upstream of it, including the onEach that updates views, onto the provided
        // dispatcher.
        presenter
            .categoryFlow()
            .onEach { browseCategoryBar.setData(it) }
            .flowOn(dispatcherProvider.dispatcher())
            .launchIn(viewLifecycleOwner.viewScope)

        recyclerView.adapter = controller.adapter
        setupRecyclerView()

        controller.setOnRefreshRequestedListener(presenter::getPurchaseDetailsMap)

        controller.setOnClearFiltersListener(presenter::getCertificatePinner)

        controller.perfMonitorEpoxyHelper = PerfMonitorEpoxyHelper(this)

        presenter
            .classListData()
            .onEach(::handleClassListDataSourceChanged)
            .flowOn(dispatcherProvider.dispatcher())
            .launchIn(viewLifecycleOwner.viewScope)

        presenter
            .loadingState()
            .onEach { controller.setInitialLoading(it) }
            .flowOn(dispatcherProvider.dispatcher())
            .launchIn(viewLifecycleOwner.viewScope)

        presenter
            .userClassInfo()
            .onEach { controller.setUserClassInfoState(it) }
            .flowOn(dispatcherProvider.dispatcher())
            .launchIn(viewLifecycleOwner.viewScope)
    }

    override fun onDetach() {
        super.onDetach()
        // Both the list and the setup helper are released here, paired with the
        // recyclerViewSetup.setup call made in setupRecyclerView.
        recyclerView.cleanUp()
        recyclerViewSetup.release()
    }

    /**
     * Updates the span count from the span count provider and rebuilds the list.
     */
    open fun updateSpanCount() {
        // The cast throws if no layout manager has been installed yet, so this only works after
        // onViewCreated has run setupRecyclerView.
        val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
        gridLayoutManager.spanCount = spanCountProvider.getSpanCount()
        recyclerView.invalidateItemDecorations()
        // setupRecyclerView then replaces this manager with a fresh one built from the same
        // provider count, and it calls presenter.start() again.
        setupRecyclerView()
        controller.requestModelBuild()
    }

    protected open fun handleClassListDataSourceChanged(screenData: ClassesListScreenData) {
        // Items and tiering info are pushed separately, so an override that skips super leaves
        // both unset.
        controller.submitList(screenData.items)
        controller.setTieringInfo(screenData.tieringInfo)
    }

    /**
     * Sets the layout manager from [createLayoutManager], runs the recycler view setup,
     * applies padding and starts the presenter.
     */
    protected open fun setupRecyclerView() {
        recyclerView.apply {
            // A new layout manager is built on every call and shares the controller's
            // spanSizeLookup, so each model decides how many of the spanCount columns it fills.
            layoutManager = createLayoutManager(context, spanCountProvider.getSpanCount())
                .apply {
                    spanSizeLookup = controller.spanSizeLookup
                }
            recyclerViewSetup.setup(this)
            applyPadding()
            // presenter.start() runs on every setup pass, both from onViewCreated and from
            // updateSpanCount.
            presenter.start()
        }
    }

    /**
     * Apply padding for the list
     */
    fun applyPadding() {
        val startPadding = dimenResolver.dimen(R.dimen.classes_list_start_padding)
        val topPadding = dimenResolver.dimen(R.dimen.classes_list_top_padding)
        val endPadding = dimenResolver.dimen(R.dimen.classes_list_end_padding)
        val bottomPadding = dimenResolver.dimen(R.dimen.classes_list_bottom_padding)
        // Relative padding places start and end on the right and left respectively in
        // right-to-left layouts.
        recyclerView.setPaddingRelative(startPadding, topPadding, endPadding, bottomPadding)
    }

    /**
     * Provides the [GridLayoutManager] required to render classes list.
     */
    abstract fun createLayoutManager(context: Context, spanCount: Int): GridLayoutManager
}
