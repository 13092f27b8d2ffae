/*
 * Shows a vertical list of circuit workouts, driven by a paged Epoxy controller, under a category
 * bar. onViewCreated sets up the recycler and collects three view-model flows: categories go to
 * the bar; browse data is submitted to the controller and updates hasNextPage; header state is
 * stored and triggers a model rebuild. During each build the controller turns every item into a
 * card, choosing the card type from its movement-group count. addModels then reads headerState to
 * show a spinner, an error card, an empty-state card, or the items with an optional upsell banner.
 * hasNextPage and headerState are written by the flow collectors and read during builds.
 */
package com.calmevan.circuits.browse

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryBar
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.BaseDelegate
import common.CardModelBuilder
import common.CircuitsBrowseCardAction
import o.CircuitsBrowseViewModel
import common.CircuitsR
import common.DispatcherProvider
import common.ErrorR
import common.FilterR
import common.HeaderState
import common.ItemSpacingDecoration
import common.LayoutRules
import common.LoadingIndicators
import common.LoadingModelBuilder
import common.PageState
import common.PairedWorkoutModel
import common.ResourceProvider
import common.SingleWorkoutModel
import common.SpacingR
import common.UpsellBannerModel
import common.ViewContainer
import common.WorkoutCardModel
import common.WorkoutStatusProvider
import common.cleanUp
import common.isPairedLayout

internal class CircuitsBrowseFragmentDelegate @Inject constructor(
    viewModelProvider: Provider<CircuitsBrowseViewModel>,
    private val dispatchers: DispatcherProvider,
    private val resources: ResourceProvider,
    layoutRules: LayoutRules,
    private val workoutStatus: WorkoutStatusProvider
) : BaseDelegate(), DefaultLifecycleObserver {

    /**
     * Obtained once from the provider at construction, so every callback and listener here talks
     * to the same view-model instance.
     */
    val viewModel: CircuitsBrowseViewModel = viewModelProvider.get()
    /**
     * Resolved by id through the view binder, so it can only be read once a view exists, from
     * onViewCreated onward.
     */
    private val browseCategoryBar: BrowseCategoryBar by viewBinder()
        .bind(CircuitsR.id.circuits_category_bar, BrowseCategoryBar::class)
    private val recycler: RecyclerView by viewBinder()
        .bind(CircuitsR.id.circuits_recycler, RecyclerView::class)
    /**
     * Set from each browse-data emission; the only thing that decides whether the upsell banner is
     * inserted.
     */
    private var hasNextPage: Boolean = false
    /**
     * Starts as an initial load that is still loading, so a build before the first header emission
     * shows the full-screen spinner.
     */
    private var headerState: HeaderState = HeaderState.Initial(PageState.Loading)

    /**
     * These three sizes are passed only to the next-page loading indicator.
     */
    private val xxLargeMarginPx = resources.dimenPx(SpacingR.dimen.xxLarge_28dp)
    private val smallMarginPx = resources.dimenPx(SpacingR.dimen.small_12dp)
    private val smallPaddingPx = resources.dimenPx(SpacingR.dimen.small_12dp)

    /**
     * A [PagedListEpoxyController] that displays the circuits browse catalog showing each
     * [CircuitsWorkoutSummaryData] as rows.
     */
    private val controller = object : PagedListEpoxyController<CircuitsWorkoutSummaryData>() {

        override fun buildItemModel(
            currentPosition: Int,
            item: CircuitsWorkoutSummaryData?
        ): EpoxyModel<*> {
            // Throws IllegalArgumentException if the paged list supplies a null placeholder at
            // this position.
            val data = requireNotNull(item)
            // Update the workout with its status.
            val workout = data.copy(isSaved = workoutStatus.statusFor(data.id))
            // Picks the card from the movement-group count. For example, 1 group gives
            // SingleWorkoutModel. 2 groups give PairedWorkoutModel only when the layout rules
            // allow pairing. Everything else, including 0, 3 or 2 without pairing, gives
            // WorkoutCardModel.
            return workout.movementGroups.size.run {
                when {
                    this == 1 -> {
                        SingleWorkoutModel(
                            workout = workout,
                            onDismiss = {
                                viewModel.onDismiss(workout.id)
                            },
                            onWorkoutClicked = {
                                viewModel.onWorkoutClick(workout.id, workout)
                            }
                        )
                    }
                    this == 2 && layoutRules.isPairedLayout() -> {
                        PairedWorkoutModel(
                            workout = workout,
                            onDismiss = {
                                viewModel.onDismiss(workout.id)
                            },
                            onWorkoutClicked = {
                                viewModel.onWorkoutClick(workout.id, workout)
                            }
                        )
                    }
                    else -> {
                        WorkoutCardModel(
                            workout = workout,
                            onDismiss = {
                                viewModel.onDismiss(workout.id)
                            },
                            onWorkoutClicked = {
                                viewModel.onWorkoutClick(workout.id, workout)
                            },
                            onDragListener = object : RecyclerView.OnScrollListener() {
                                override fun onScrollStateChanged(
                                    recyclerView: RecyclerView,
                                    newState: Int
                                ) {
                                    super.onScrollStateChanged(recyclerView, newState)
                                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                        viewModel.onWorkoutDragged(workout)
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }

        override fun addModels(models: List<EpoxyModel<*>>) {
            // Reads headerState at build time, so a header change takes effect only after the
            // rebuild requested by its collector.
            when (headerState) {
                is HeaderState.Initial ->
                    handleInitialPageLoad(models, headerState.pageState)
                is HeaderState.NextPage ->
                    handleNextPageLoad(models, headerState.pageState)
            }
        }

        /**
         * Shows the empty state when there are no models, otherwise puts the banner at the top when enabled.
         */
        fun decorateModels(models: List<EpoxyModel<*>>): List<EpoxyModel<*>> {
            // Works on a copy so the banner insertion never mutates the list Epoxy passed in.
            val modelList = models.toMutableList()

            // When there are no items, the empty card is added straight to the controller and an
            // empty list is returned, so callers add nothing more.
            if (models.isEmpty()) showEmptyState(controller = this) else {
                // Put the [UpsellBannerModel] at the top of the list.
                if (hasNextPage) {
                    modelList.add(
                        0,
                        UpsellBannerModel(
                            onDismiss = {
                                viewModel.onCardAction(CircuitsBrowseCardAction.DISMISS)
                            },
                            onLearnMore = {
                                viewModel.onCardAction(CircuitsBrowseCardAction.LEARN_MORE)
                            }
                        )
                    )
                }
            }
            return modelList
        }

        /**
         * Handles loading state, error state, or a successful data set for the first batch of workouts.
         */
        private fun handleInitialPageLoad(
            models: List<EpoxyModel<*>>,
            state: PageState
        ) {
            // Loading and Error ignore the built item models entirely; items appear only once the
            // initial page is Loaded.
            when (state) {
                // Add an initial loading model where the loading spinner will appear.
                is PageState.Loading -> showInitialLoading(controller = this)
                // Construct the loaded results into a card that previews the workouts.
                is PageState.Loaded -> super.addModels(decorateModels(models))
                // If an error occurred, show an error card.
                is PageState.Error -> showErrorCard(controller = this)
            }
        }

        /**
         * Handles a loading indicator when a next page is loading, as well as the set data results.
         */
        private fun handleNextPageLoad(
            models: List<EpoxyModel<*>>,
            state: PageState
        ) {
            // Items are added whatever the state. A spinner is appended after them only while
            // Loading; Error adds nothing extra.
            super.add(decorateModels(models))
            when (state) {
                is PageState.Loading -> {
                    LoadingIndicators.add(
                        controller = this,
                        loadingIndicatorId = "nextPageLoadingIndicator",
                        xxLargeMarginPx = xxLargeMarginPx,
                        smallMarginPx = smallMarginPx,
                        smallPaddingPx = smallPaddingPx
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * As data changes send the items to [controller] to be built.
     */
    private fun handleCircuitsBrowseDataSourceChanged(data: CircuitsBrowseData) {
        // The list is submitted before hasNextPage is updated. The forced build that follows then
        // picks up the new banner flag even if the list itself did not change.
        controller.submitList(data.items)
        hasNextPage = data.hasNextPage
        controller.requestForcedModelBuild()
    }

    /**
     * Show a loading model.
     */
    private fun showInitialLoading(controller: EpoxyController) {
        LoadingModelBuilder("initialLoading", width = -1, height = -1, isCompact = false).addTo(controller)
    }

    /**
     * Show an error card.
     */
    private fun showErrorCard(controller: EpoxyController) {
        // The button re-requests data through the view model; the result arrives again through the
        // browse-data and header flows.
        CardModelBuilder(
            identifier = "errorCard",
            titleRes = ErrorR.string.error_network_connectivity,
            buttonTextRes = CircuitsR.string.circuits_try_again_button_text,
            listener = View.OnClickListener { viewModel.onRetry() }
        ).addTo(controller)
    }

    /**
     * Show an empty state that asks to widen filter search.
     */
    private fun showEmptyState(controller: EpoxyController) {
        // The button clears filters in the view model rather than changing anything locally.
        CardModelBuilder(
            identifier = "emptyDueToFilters",
            titleRes = CircuitsR.string.no_workout_found_due_to_filters_title,
            buttonTextRes = FilterR.string.empty_due_to_filters_button,
            listener = View.OnClickListener { viewModel.onClearFilters() }
        ).addTo(controller)
    }

    /**
     * Configure the view, add item decorations, and observe the view model's properties.
     */
    override fun onViewCreated(view: ViewContainer, owner: LifecycleOwner) {
        super.onViewCreated(view, owner)
        recycler.run {
            // Uses the controller's adapter, so every row shown comes from the models built above.
            layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
            adapter = controller.adapter
            addItemDecoration(
                ItemSpacingDecoration(
                    resources.getDimensionPixelSize(CircuitsR.dimen.circuits_browse_horizontal_margin),
                    resources.getDimensionPixelSize(CircuitsR.dimen.circuits_browse_card_top_margin),
                    resources.getDimensionPixelSize(CircuitsR.dimen.circuits_browse_container_vertical_margin)
                )
            )
        }

        browseCategoryBar.setOnCategoryClickListener { category ->
            viewModel.onCategoryClick(category)
        }

        // No flowOn here, so setData runs on the lifecycle scope's own dispatcher.
        viewModel.categories
            .onEach { browseCategoryBar.setData(it) }
            .launchIn(owner.lifecycleScope)

        // flowOn applies to the onEach above it, so submitting the list and setting hasNextPage
        // run on dispatchers.default. The collection stops when the owner's lifecycle scope is
        // cancelled.
        viewModel.browseData
            .onEach(::handleCircuitsBrowseDataSourceChanged)
            .flowOn(dispatchers.default)
            .launchIn(owner.lifecycleScope)

        // The stored header state is also written on dispatchers.default. This rebuild is not
        // forced, unlike the one after a data change.
        viewModel.headerState
            .onEach {
                headerState = it
                controller.requestModelBuild()
            }
            .flowOn(dispatchers.default)
            .launchIn(owner.lifecycleScope)

        // Registering here means the lifecycle callbacks below start only after the view is
        // created. An observer added late is first brought up to the owner's current state, so
        // onResume still fires if the owner is already resumed.
        owner.lifecycle.addObserver(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any queued model build so none runs after the recycler has been cleaned up on the
        // next line.
        controller.cancelPendingModelBuild()
        recycler.cleanUp()
    }

    /**
     * These lifecycle overrides only call through to the defaults; onResume is the only one with
     * its own work.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Notifies the view model before the default handling, on every resume of the owner after
        // registration.
        viewModel.onResume()
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
