/*
 * Connects the week's card list and its day picker to the view model in both directions when
 * bound. Scrolling the cards reports the first visible day to the view model, and layout passes
 * report completion to it. Each day position the view model emits selects the matching picker tab,
 * and that flow is collected in the owner's view coroutine scope.
 */
package com.calmevan.trainingprograms.digital.inprogress.week

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.trainingprograms.digital.ui.LinearLayoutManagerWithCallback
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.CardItemDecoration
import common.CardScrollSync.DayPickerScrollListener
import javax.inject.Inject as Injectable
import common.InstanceProvider
import common.BrileTorViewModel
import common.ViewScopeOwner
import common.ViewScopes
import common.WeekViewBinding

/**
 * Extends the shared delegate with the mobile card list setup, taking the item decoration by
 * injection along with the view model provider.
 */
class InProgressBrileTorFragmentDelegateMobile @Injectable constructor(
    factory: InstanceProvider<BrileTorViewModel>,
    private val itemDecoration: CardItemDecoration
) : InProgressBrileTorFragmentDelegate(factory) {

    private val viewModel: BrileTorViewModel = factory.get()

    override fun bind(binding: WeekViewBinding, owner: ViewScopeOwner) {
        super.bind(binding, owner)

        val cardPicker = classIndicators()
        val registrar = cardsRecyclerView()

        // Report the first visible card (as a 1-based day) to the view model as the user scrolls
        // the cards.
        val scrollListener = DayPickerScrollListener(
            cardPicker,
            registrar,
            { index -> viewModel.onFirstVisibleDayChanged(index + 1) },
            LinearLayoutManager::findFirstVisibleItemPosition
        )

        registrar.let {
            // The view model's onLayoutCompleted is passed in as the layout callback, so the view
            // model is told when the cards have been laid out.
            it.layoutManager = LinearLayoutManagerWithCallback(
                context = it.context,
                callback = viewModel::onLayoutCompleted
            )
            it.addItemDecoration(itemDecoration)
            it.adapter = cards().adapter
            // From here on, scrolling so that card index 2 is the first one visible sends day 3 to
            // the view model.
            it.addOnScrollListener(scrollListener)
        }

        // Select the day picker tab for each day position the view model emits
        viewModel.selectedDayPosition()
            .filter { day -> day != RecyclerView.NO_POSITION }
            .onEach { day -> classIndicators().tabLayout().getTabAt(day)?.select() }
            .launchIn(ViewScopes.coroutineScope(owner))
    }
}
