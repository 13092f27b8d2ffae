/*
 * Renders a grid of training programs and cards from a view model's stream of loading, success and
 * error values through an Epoxy controller. onViewCreated installs the layout manager, decoration
 * and adapter, subscribes to view-model values and error events for the owner's lifecycle scope,
 * and registers the delegate as a lifecycle observer so resume events reach the view model.
 * onDestroyView releases the recycler and unregisters the observer. Subclasses supply the loading
 * placeholders. updateLayout depends on setupRecycler having run, because it reuses the layout
 * manager installed there.
 */
package com.calmevan.trainingprograms.digital.landing.browse

import android.content.res.Configuration
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.common.focus.FocusRetainingRecyclerView
import com.calmevan.ui.core.FocusAwareGridLayoutManager
import o.LoadedValue
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ThrottlingProducer
import shared.BaseFragmentDelegate
import shared.BrowseProgramsViewModel
import shared.Card
import shared.CardModel
import shared.ConnectivityChecker
import shared.EpoxySection
import shared.ErrorCardModel
import shared.ErrorState
import shared.Program
import shared.ProgramsBinders
import shared.ProgramsData
import shared.ProgramsDimens
import shared.ProgramsItemDecoration
import shared.ViewHost
import shared.isLoaded
import shared.onUpdate
import shared.release
import com.airbnb.epoxy.EpoxyController

abstract class BrowseProgramsFragmentDelegate(
    private val itemDecoration: ProgramsItemDecoration,
    private val resources: ProgramsDimens,
    private val binders: ProgramsBinders,
    private val errorState: ErrorState,
    private val connectivity: ConnectivityChecker,
    provider: ThrottlingProducer<BrowseProgramsViewModel>
) : BaseFragmentDelegate(), DefaultLifecycleObserver {

    protected val programsRecycler by views<RecyclerView>(R.id.programs_recycler)

    private val viewModel = provider.get()

    /**
     * Turns each value into models: Success adds the programs section before one model per card,
     * Loading defers to the subclass, and Error adds the single error card.
     */
    protected val controller = object : TypedEpoxyController<LoadedValue<ProgramsData, Throwable>>() {
        override fun buildModels(data: LoadedValue<ProgramsData, Throwable>) {
            when (data) {
                is LoadedValue.Success -> {
                    addPrograms(data.data.programs)
                    addCards(data.data.cards)
                }
                is LoadedValue.Loading -> addLoadingModels()
                is LoadedValue.Error -> addErrorCard()
            }
        }
    }

    abstract fun EpoxyController.addLoadingModels()

    override fun onViewCreated(host: ViewHost, owner: LifecycleOwner) {
        // Spacing stays at zero until updateLayout supplies a width-based value.
        itemDecoration.setSpacing(0)
        setupRecycler()

        viewModel.values
            .onEach(::updateData)
            .launchIn(owner.lifecycleScope)
        // Each emitted error triggers a refresh, whatever the error's content.
        errorState.errors
            .onEach { viewModel.refresh() }
            .launchIn(owner.lifecycleScope)
        // Paired with the removal in onDestroyView, so resume forwarding lasts only as long as the
        // view.
        owner.lifecycle.addObserver(this)
    }

    override fun onDestroyView(owner: LifecycleOwner) {
        super.onDestroyView(owner)

        programsRecycler.release()
        owner.lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        viewModel.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    /**
     * Updates layoutManager of programsRecycler and programsRecycler paddings and space
     * of ProgramsItemDecoration on configuration change.
     */
    fun updateLayout(config: Configuration) {
        val context = hostView.context
        // Spacing is chosen from the current screen width in dp, so it changes on rotation or
        // resize.
        val spacing = resources.spacingFor(context, config.screenWidthDp)
        itemDecoration.setSpacing(spacing.toInt())

        // The non-null assertion throws if called before setupRecycler has set a layout manager.
        val layoutManager = programsRecycler.layoutManager!! as GridLayoutManager
        layoutManager.spanCount = spanCount()

        programsRecycler.setPadding(
            resources.dimen(R.dimen.browse_programs_recycler_start_padding),
            resources.dimen(R.dimen.browse_programs_recycler_top_padding),
            resources.dimen(R.dimen.browse_programs_recycler_end_padding),
            resources.dimen(R.dimen.browse_programs_recycler_bottom_padding)
        )
        // Forces item offsets to be recomputed with the new spacing.
        programsRecycler.invalidateItemDecorations()
    }

    private fun setupRecycler() {
        with(programsRecycler) {
            val layoutManager = FocusAwareGridLayoutManager(context, spanCount())
            layoutManager.spanSizeLookup = controller.spanSizeLookup

            this.layoutManager = layoutManager
            addItemDecoration(itemDecoration)
            adapter = controller.adapter
        }
    }

    /**
     * Read from an integer resource, so setup and layout updates use the same value for the
     * current configuration.
     */
    private fun spanCount() = resources.spanCount(R.integer.browse_programs_span_count)

    private fun isOnline() = connectivity.isOnline()

    private fun updateData(data: LoadedValue<ProgramsData, Throwable>) {
        // Captured before setData replaces currentData, so it reflects the previous value.
        val wasLoaded = controller.currentData?.isLoaded == true
        controller.setData(data)

        data.onUpdate { _, _ ->
            if (wasLoaded) {
                // Posting defers the refresh until after the controller has applied the new data
                // to the adapter.
                programsRecycler.post {
                    // For example, with spanCount 3 and 10 items the range is 0..3, refreshing
                    // four models; with 2 items it is 0..1; with 0 items it is 0..-1, which is
                    // empty.
                    val itemCount = controller.adapter.itemCount
                    // Refresh the models of the first row, up to the last item
                    for (idx in 0..spanCount().coerceAtMost(itemCount - 1)) {
                        controller.notifyModelChanged(idx)
                    }
                }
                (programsRecycler as? FocusRetainingRecyclerView)?.setRetainFocus(true)
            }
        }
    }

    private fun addPrograms(programs: List<Program>) {
        // An empty list adds no section at all.
        if (programs.isNotEmpty()) {
            EpoxySection(programs) { viewModel.onProgramClicked(it) }
                .withBinder(binders.programBinder())
                .addTo(controller)
        }
    }

    private fun addCards(cards: List<Card>) {
        for (card in cards) {
            // Each card's click reports that card's own id and title.
            CardModel(card) { viewModel.onCardClicked(card.id, card.title) }
                .withBinder(binders.cardBinder())
                .addTo(controller)
        }
    }

    private fun addErrorCard() {
        // Whether the error card shows is tied to connectivity through isVisibleFor, and its
        // button calls retry, not refresh.
        ErrorCardModel(
            id = "errorCard",
            bodyTextRes = R.string.programs_error_body_text,
            buttonTextRes = R.string.programs_error_button_text,
            onButtonClick = { viewModel.retry() },
            isVisibleFor = { isOnline() }
        ).withBinder(binders.errorBinder())
            .addTo(controller)
    }
}
