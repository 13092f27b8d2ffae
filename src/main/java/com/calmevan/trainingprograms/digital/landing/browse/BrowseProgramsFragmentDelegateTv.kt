/*
 * Adds TV focus handling, scroll listening, card-state reactions and program reloading to the
 * shared browse delegate. onViewCreated registers this delegate with the card-state registry,
 * installs a focus filter and a focus resolver on the grid's layout manager, and adds lifecycle
 * observers. It also reloads the view model whenever the browse program source emits. The scroll
 * listener is attached only between onResume and onPause, and onDestroyView undoes the
 * registrations made in onViewCreated.
 */
package com.calmevan.trainingprograms.digital.landing.browse

import android.view.View
import com.calmevan.trainingprograms.digital.landing.browse.carousel.InProgressRow
import com.calmevan.ui.core.FocusAwareGridLayoutManager
import common.AdapterUtils
import common.BrowseView
import common.CardBinder
import o.CardStateListener
import common.CardStateRegistry
import common.CardTarget
import common.CardType
import common.DispatcherProvider
import common.FocusHelper
import common.ImpressionTracker
import common.LayoutSource
import common.LifecycleObserverHolder
import common.LocaleSource
import common.ProgramSource
import common.ProgramsSource
import common.ProgramsViewModel
import common.ScopeSource
import common.ScrollListener
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ThrottlingProducer
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import androidx.lifecycle.LifecycleOwner

class BrowseProgramsFragmentDelegateTv @Inject constructor(
    private val scrollListener: ScrollListener,
    private val cardStateRegistry: CardStateRegistry,
    private val focusHelper: FocusHelper,
    private val programsSource: ProgramsSource,
    private val cardBinder: CardBinder,
    private val lifecycleObserverHolder: LifecycleObserverHolder,
    private val dispatchers: DispatcherProvider,
    locale: LocaleSource,
    scopeSource: ScopeSource,
    layoutSource: LayoutSource,
    viewModelFactory: ThrottlingProducer<ProgramsViewModel>
) : BrowseProgramsFragmentDelegate(
    locale,
    scopeSource,
    cardBinder,
    layoutSource,
    lifecycleObserverHolder,
    viewModelFactory
), CardStateListener {
    /**
     * Taken once from the factory at construction, so every emission in onViewCreated reloads this
     * same view model instance.
     */
    private val viewModel = viewModelFactory.get()

    override fun onViewCreated(view: BrowseView, owner: LifecycleOwner) {
        super.onViewCreated(view, owner)

        // Paired with unregister in onDestroyView; without it the registry would keep calling
        // onCardSelected after the view is gone.
        cardStateRegistry.register(this)

        // Precondition: the recycler view must already have a FocusAwareGridLayoutManager, or the
        // non-null assertion or the cast throws.
        with(recyclerView.layoutManager!! as FocusAwareGridLayoutManager) {
            setFocusFilter(RowFocusFilter(this))
            setFocusResolver(FocusResolver())
        }

        // Registering this delegate is what delivers the onResume, onPause and onDestroyView
        // callbacks below.
        owner.lifecycle.addObserver(this)
        owner.lifecycle.addObserver(lifecycleObserverHolder.observer())

        // flowOn moves both the upstream observation and the onEach reload onto the provided
        // dispatcher. Collection stops when the owner's lifecycleScope is cancelled.
        programsSource.observe(ProgramSource.BROWSE)
            .onEach { viewModel.loadPrograms() }
            .flowOn(dispatchers.dispatcher())
            .launchIn(owner.lifecycleScope)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Added on each resume and removed on each pause, so the listener is never registered
        // twice.
        recyclerView.addOnScrollListener(scrollListener)
        // Puts focus on the grid when the screen resumes, so directional keys act on it.
        recyclerView.requestFocus()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onDestroyView(owner: LifecycleOwner) {
        super.onDestroyView(owner)

        cardStateRegistry.unregister(this)
        owner.lifecycle.removeObserver(this)
        owner.lifecycle.removeObserver(lifecycleObserverHolder.observer())
    }

    /**
     * Only selecting an in-progress card scrolls back to the top; every other card type is
     * ignored.
     */
    override fun onCardSelected(cardType: CardType) {
        if (cardType == CardType.INPROGRESS_PROGRAM_CARD) {
            scrollToTop()
        }
    }

    override fun bindTo(target: CardTarget) {
        ImpressionTracker.create(true)
            .withBinder(cardBinder.binder())
            .attach(target)
    }

    private fun scrollToTop() {
        recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Sends upward focus from the first grid row to the in-progress row at position 0.
     */
    private fun resolveFocus(
        manager: FocusAwareGridLayoutManager,
        from: View,
        direction: Int
    ): FocusAwareGridLayoutManager.FocusResult = if (direction == View.FOCUS_UP) {
        // For an up key press with spanCount 3, position 0 consumes the event so focus stays put.
        // Positions 1 to 3 redirect to the view at position 0, if it is laid out and is an
        // InProgressRow; otherwise they fall back to Default. Position 4 and beyond, and every
        // other direction, return Default.
        val fromPosition = manager.getPosition(from)
        when {
            fromPosition == 0 -> FocusAwareGridLayoutManager.FocusResult.Consumed
            fromPosition in 1..manager.spanCount -> {
                manager.findViewByPosition(0)
                    .let { it as? InProgressRow }
                    ?.let { FocusAwareGridLayoutManager.FocusResult.Redirect(it) }
                    ?: FocusAwareGridLayoutManager.FocusResult.Default
            }
            else -> FocusAwareGridLayoutManager.FocusResult.Default
        }
    } else FocusAwareGridLayoutManager.FocusResult.Default

    /**
     * Adapts resolveFocus to the function type that setFocusResolver accepts.
     */
    private inner class FocusResolver :
        (FocusAwareGridLayoutManager, View, Int) -> FocusAwareGridLayoutManager.FocusResult {
        override fun invoke(
            manager: FocusAwareGridLayoutManager,
            from: View,
            direction: Int
        ): FocusAwareGridLayoutManager.FocusResult = resolveFocus(manager, from, direction)
    }

    /**
     * Holds the manager it was created with and reads programsList's current adapter on every
     * call, so adapter swaps are seen.
     */
    private inner class RowFocusFilter(
        private val rowManager: FocusAwareGridLayoutManager
    ) : (View, Int) -> Boolean {
        override fun invoke(from: View, direction: Int): Boolean = focusHelper.filterFocus(
            rowManager,
            AdapterUtils.currentAdapter(this@BrowseProgramsFragmentDelegateTv.programsList.adapter),
            from,
            direction
        )
    }
}
