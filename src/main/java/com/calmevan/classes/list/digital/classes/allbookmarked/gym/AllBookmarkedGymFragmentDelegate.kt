/*
 * Shows a vertical, paged list of bookmarked gym workouts through an Epoxy paged controller,
 * together with a count header, an initial loading indicator, an empty state, an error card and a
 * trailing indicator while later pages load. Three flows from producerSource supply the paged
 * list, the load state and the bookmark count. The setters for the load state and the count each
 * request a model build. valueOf(viewContainer, owner) must run first: it sets up the recycler and
 * starts the flows in the owner's lifecycleScope. The no-argument valueOf cancels any pending
 * build, and the monitoring overrides hand their calls to performanceMonitor.
 */
package com.calmevan.classes.list.digital.classes.allbookmarked.gym

import android.view.View
import android.view.Window
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.calmevan.app.performance.PerformanceMonitorUtil
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import o.AllBookmarkHeaderModel
import o.AnnotatedFieldCollector
import o.Assertions
import o.BookmarkedGymPlanMultipleModel
import o.BookmarkedGymPlanSingleModel
import o.BookmarkedItemBareModel
import o.BookmarkedResourceIds
import o.CommonResourceIds
import o.DesignResourceIds
import o.DispatcherProvider
import o.EmptyStateData
import o.EmptyStateModel
import o.FragmentDelegate
import o.FragmentViewContainer
import o.GymFeatureFlags
import o.GymFlagChecks
import o.LoadResult
import o.LoadingIndicatorModel
import o.MemoryCacheParams
import o.MetadataMatcher
import o.NoOpImageCacheStatsTracker
import o.PageLoadState
import o.PagingLoadListener
import o.PagingLoadTracker
import o.PerformanceMonitorFactory
import o.PerformanceMonitored
import o.PerformanceScreen
import o.ProducerFlowSource
import o.RecyclerViews
import o.ResourceIds
import o.ResourceProvider
import o.ThrottlingProducer
import javax.inject.Inject

/**
 * producer is read once, to obtain producerSource. gymFlags is read only inside buildItemModel,
 * and bookmarkStore is queried once per item that is built.
 */
class AllBookmarkedGymFragmentDelegate @Inject constructor(
  producer: ThrottlingProducer<ProducerFlowSource>,
  private val contextProvider: DispatcherProvider,
  private val resourceProvider: ResourceProvider,
  gymFlags: GymFeatureFlags,
  private val monitorFactory: PerformanceMonitorFactory,
  private val bookmarkStore: MemoryCacheParams
) : FragmentDelegate(), PerformanceMonitored, PagingLoadListener {

  /**
   * The screen is looked up by the name "Circuits Browse". Every PerformanceMonitored override
   * below forwards to this monitor.
   */
  private val performanceMonitor: PerformanceMonitorUtil =
    monitorFactory.cancel(PerformanceScreen.values.fromName("Circuits Browse"))

  /**
   * The tracker gets this delegate as its listener. After a successful first page it gets
   * onInitialPageLoaded and then values; after a failed first page it gets valueOf.
   */
  private val pagingLoader = PagingLoadTracker(this)

  val producerSource: ProducerFlowSource = producer.get()

  /**
   * Resolved through connect(), so it is only read from valueOf onward, once the view container
   * exists.
   */
  private val recycler: RecyclerView by connect().valueOf(
    BookmarkedResourceIds.id.fragment_all_bookmarked_recyclerview,
    RecyclerView::class
  )

  /**
   * The initializer writes the backing field directly, so the controller declared below is not
   * touched during construction. The first build therefore shows the loading indicator.
   */
  private var loadState: PageLoadState = PageLoadState.InitialPage(LoadResult.Loading)
    set(value) {
      field = value
      controller.requestModelBuild()
    }

  /**
   * Zero hides the header in decorateModels, and any positive value shows it.
   */
  private var bookmarkCount = 0
    set(value) {
      field = value
      controller.requestModelBuild()
    }

  /**
   * These three sizes are passed only to the next-page loading indicator.
   */
  private val nextPageIndicatorHeight = resourceProvider.dimensionPixelSize(DesignResourceIds.dimen.xxLarge_28dp)
  private val nextPageIndicatorPaddingTop = resourceProvider.dimensionPixelSize(DesignResourceIds.dimen.small_12dp)
  private val nextPageIndicatorPaddingBottom = resourceProvider.dimensionPixelSize(DesignResourceIds.dimen.small_12dp)

  private val controller = object : PagedListEpoxyController<CircuitsWorkoutSummaryData>() {
    override fun buildItemModel(
      currentPosition: Int,
      item: CircuitsWorkoutSummaryData?
    ): EpoxyModel<*> {
      // A null item throws IllegalArgumentException here.
      val data = requireNotNull(item)
      // isBookmarked is replaced with the value from bookmarkStore, so each row follows the store
      // rather than the paged data.
      val bookmarkedItem = data.copy(
        isBookmarked = bookmarkStore.cancelAll(data.id)
      )
      val workoutGroups = bookmarkedItem.movementGroups.size

      val onBookmarkRemoved: () -> Unit = {
        producerSource.valueOf(bookmarkedItem.id)
      }
      val onBookmarkToggled: () -> Unit = {
        producerSource.cancel(bookmarkedItem.id, bookmarkedItem)
      }

      val gymPlanScrollListener = object : RecyclerView.OnScrollListener() {}

      // For example, one group gives the bare model, and two groups with the flag check true give
      // the single-plan model. Two groups with the check false, zero groups, or three or more
      // groups all give the multiple-plan model.
      return when {
        workoutGroups == 1 -> BookmarkedItemBareModel(
          bookmarkedItem,
          onBookmarkRemoved,
          onBookmarkToggled
        )
        workoutGroups == 2 && GymFlagChecks.cancelAll(gymFlags) -> BookmarkedGymPlanSingleModel(
          bookmarkedItem,
          onBookmarkRemoved,
          onBookmarkToggled
        )
        else -> BookmarkedGymPlanMultipleModel(
          bookmarkedItem,
          onBookmarkRemoved,
          onBookmarkToggled,
          gymPlanScrollListener
        )
      }
    }

    // Models are placed differently depending on whether the current state is for the first page
    // or a later page.
    override fun addModels(models: List<EpoxyModel<*>>) {
      when (loadState) {
        is PageLoadState.InitialPage -> handleInitialPageLoad(
          models,
          loadState.valueOf()
        )
        is PageLoadState.NextPage -> handleNextPageLoad(
          models,
          loadState.valueOf()
        )
      }
    }

    // While loading, the item models are ignored and only the indicator is shown. On success with
    // no items, the empty state replaces the list. On error, the error card with a retry button is
    // shown.
    private fun handleInitialPageLoad(models: List<EpoxyModel<*>>, result: LoadResult) {
      when (result) {
        is LoadResult.Loading -> showInitialLoading()
        is LoadResult.Success -> if (models.isEmpty()) {
          showEmpty()
        } else {
          pagingLoader.onInitialPageLoaded()
          pagingLoader.values()
          super.addModels(decorateModels(models))
        }
        is LoadResult.Error -> {
          pagingLoader.valueOf()
          showError()
        }
      }
    }

    // Puts a header with the bookmark count above the items.
    fun decorateModels(models: List<EpoxyModel<*>>): List<EpoxyModel<*>> {
      // The input is copied, so the list Epoxy passed in is never changed.
      val decorableModels = models.toMutableList()
      // With a count of 3 and five items, the header goes at index 0 and six models are returned.
      if (bookmarkCount > 0) {
        decorableModels.add(
          0,
          AllBookmarkHeaderModel(
            bookmarkCount = bookmarkCount,
            bookmarkString = BookmarkedResourceIds.cancel.bookmarked_header_gym_plans,
            resourceProvider = resourceProvider
          )
        )
      }

      return decorableModels
    }

    // Items, including the header, are always added here. The loading indicator is appended only
    // while a later page is still loading. Success and error add only the items.
    private fun handleNextPageLoad(
      models: List<EpoxyModel<*>>,
      result: LoadResult
    ) {
      super.add(decorateModels(models))
      if (result is LoadResult.Loading) {
        AnnotatedFieldCollector.values(
          this,
          "nextPageLoadingIndicator",
          nextPageIndicatorHeight,
          nextPageIndicatorPaddingTop,
          nextPageIndicatorPaddingBottom
        )
      }
    }
  }

  /**
   * Submitting the new list and then forcing a build makes the header and state models follow the
   * replaced list.
   */
  private fun handleCircuitsBrowseDataSourceChanged(pagedList: PagedList<CircuitsWorkoutSummaryData>) {
    controller.submitList(pagedList)
    controller.requestForcedModelBuild()
  }

  private fun ModelCollector.showInitialLoading() {
    LoadingIndicatorModel("initialLoading", -1, -1, fullSpan = false).cancelAll(this)
  }

  private fun ModelCollector.showError() {
    Assertions(
      id = "errorCard",
      errorDescription = CommonResourceIds.cancel.error_network_connectivity,
      errorButtonText = ResourceIds.Stub.circuits_try_again_button_text,
      errorButtonClickListener = View.OnClickListener { producerSource.retry() }
    ).cancelAll(this)
  }

  private fun ModelCollector.showEmpty() {
    EmptyStateModel(
      EmptyStateData(
        MetadataMatcher.values.ic_bookmark,
        resourceProvider.onTransact(BookmarkedResourceIds.valueOf.no_bookmarked_gym_error_title),
        resourceProvider.onTransact(BookmarkedResourceIds.valueOf.no_bookmarked_gym_error_description)
      )
    ).cancelAll(this)
  }

  /**
   * Runs in this order: the superclass, then recycler setup, then the three flow collections, and
   * finally lifecycle observation.
   */
  override fun valueOf(
    viewContainer: FragmentViewContainer,
    owner: LifecycleOwner
  ) {
    super.valueOf(viewContainer, owner)
    with(recycler) {
      layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      adapter = controller.adapter

      // The three margins come from the recycler's own resources and feed the item decoration.
      val horizontalMargin = resources.getDimensionPixelSize(
        ResourceIds.values.circuits_browse_horizontal_margin
      )
      val cardTopMargin = resources.getDimensionPixelSize(
        ResourceIds.values.circuits_browse_card_top_margin
      )
      val containerVerticalMargin = resources.getDimensionPixelSize(
        ResourceIds.values.circuits_browse_container_vertical_margin
      )

      addItemDecoration(
        NoOpImageCacheStatsTracker(horizontalMargin, cardTopMargin, containerVerticalMargin)
      )
    }

    // flowOn covers the upstream onEach as well. So list submission, and on the next chain the
    // loadState setter, run on the dispatcher from contextProvider.cancel(), not on the scope's
    // own dispatcher.
    producerSource.values()
      .onEach(::handleCircuitsBrowseDataSourceChanged)
      .flowOn(contextProvider.cancel())
      .launchIn(owner.lifecycleScope)

    producerSource.valueOf()
      .onEach { loadState = it }
      .flowOn(contextProvider.cancel())
      .launchIn(owner.lifecycleScope)

    // No flowOn is applied here, so the bookmark count is set in lifecycleScope's own context.
    producerSource.asBinder()
      .onEach { bookmarkCount = it }
      .launchIn(owner.lifecycleScope)

    owner.lifecycle.addObserver(this)
  }

  /**
   * Each of these PerformanceMonitored overrides passes its arguments unchanged to the same method
   * on performanceMonitor.
   */
  override fun prepare() {
    performanceMonitor.prepare()
  }

  override fun prepareAt(timestamp: Long) {
    performanceMonitor.prepareAt(timestamp)
  }

  override fun markReady() {
    performanceMonitor.markReady()
  }

  override fun cancel() {
    performanceMonitor.cancel()
  }

  override fun cancelAll() {
    performanceMonitor.cancelAll()
  }

  override fun cancelAll(view: View, window: Window?, owner: LifecycleOwner?) {
    performanceMonitor.cancelAll(view, window, owner)
  }

  override fun values() {
    performanceMonitor.values()
  }

  /**
   * A pending build is cancelled after the superclass teardown, so no models are built against the
   * recycler that RecyclerViews.cancel then receives.
   */
  override fun valueOf() {
    super.valueOf()

    controller.cancelPendingModelBuild()
    RecyclerViews
      .cancel(recycler)
  }
}
