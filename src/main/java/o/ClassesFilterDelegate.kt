/*
 * Connects a grid of classes and its filter controls to a view model. onViewCreated subscribes to
 * several view-model flows in the owner's lifecycle scope and sends their values to focus
 * handling, the filter button, the filter labels and the epoxy controller. Focus moves between the
 * filter bar, the filter button and the first grid item, depending on the events received and on
 * whether items exist. The adapter observer registered in onViewCreated is unregistered in
 * onDestroyView.
 */
package o

import app.ResourceProvider as StringProvider
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.FocusAwareItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classes.list.digital.classes.ClassesListEpoxyController
import com.calmevan.common.focus.FocusRetainingRecyclerView
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardView
import com.calmevan.ui.digital.filterbutton.FilterButton
import com.calmevan.ui.digital.view.CenterFocusGridLayout
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

class ClassesFilterDelegate @Inject constructor(
    viewModelProvider: ThrottlingProducer<ClassesViewModel>,
    override val controller: ClassesListEpoxyController,
    private val dispatchers: DispatcherProvider,
    private val strings: StringProvider,
    private val viewFinder: ViewFinder,
    dataSource: DataSource,
    mapper: Mapper,
    progress: ProgressMap
) : BaseClassesDelegate(
    viewModelProvider.get(),
    controller, dispatchers, dataSource, mapper, strings, progress
) {
    private val viewModel = viewModelProvider.get()
    private val overlay by viewBinder().bind(ClassesR.id.classes_overlay, View::class)
    private val overflowFilter by viewBinder().bind(ClassesR.id.overflow_filter_text, TextView::class)
    private val arrowIcon by viewBinder().bind(R.id.browse_category_icon, View::class)
    private val filterButton: FilterButton by viewBinder().bind(ClassesR.id.classes_filter_button, FilterButton::class)
    private val classGatingCard by viewBinder().bind(ClassesR.id.selected_browse_category_membership_view, ClassGatingCardView::class)
    /**
     * Five label views that handleFilterNames fills by index from the filter names.
     */
    private val filters by viewBinder().bindAll(
        TextView::class,
        ClassesR.id.filter_text_1,
        ClassesR.id.filter_text_2,
        ClassesR.id.filter_text_3,
        ClassesR.id.filter_text_4,
        ClassesR.id.filter_text_5
    )

    override fun createLayoutManager(context: Context, spanCount: Int): GridLayoutManager =
        CenterFocusGridLayout(context, spanCount)

    /**
     * Kept in a field so onCardStateChanged can put it back after detaching it.
     */
    private val itemAnimator: RecyclerView.ItemAnimator = FocusAwareItemAnimator()

    override fun onViewCreated(view: DelegateHost, owner: LifecycleOwner) {
        super.onViewCreated(view, owner)

        controller.setOnUpcomingLiveClassClicked(viewModel::onUpcomingLiveClassClicked)

        // The overlay fades to fully opaque when the container gains focus and to transparent when
        // it loses it, and the view model is told in both cases.
        focusContainer().setFocusChangedCallback { _, hasFocus ->
            overlay.animate().alpha(if (hasFocus) 1F else 0F).start()
            viewModel.onFocusChanged(hasFocus)
        }

        viewModel.focusFirstItem.onEach(::handleFocusFirstItem).launchIn(owner.lifecycleScope)
        // Because flowOn comes after onEach, both the upstream and the setAppliedCount call run on
        // dispatchers.dispatcher, unlike the other collectors, which run in the lifecycle scope's
        // context.
        viewModel.appliedCount.onEach(filterButton::setAppliedCount).flowOn(dispatchers.dispatcher)
            .launchIn(owner.lifecycleScope)
        viewModel.filterNames.onEach(::handleFilterNames).launchIn(owner.lifecycleScope)
        viewModel.refreshes.onEach { restoreFocus() }.launchIn(owner.lifecycleScope)
        viewModel.focusRequests.onEach { focusFilterBar() }.launchIn(owner.lifecycleScope)
        viewModel.upcomingClass.onEach(controller::setUpcomingLiveClass).launchIn(owner.lifecycleScope)

        // The cast throws if the recycler is not a FocusRetainingRecyclerView.
        val recycler = recyclerView as FocusRetainingRecyclerView
        // focus the first item when focus is requested while a layout pass is running
        recycler.setPositionToFocusWhenFocusRequestedDuringLayout { 0 }

        recycler.itemAnimator = itemAnimator

        filterButton.setFilterText(strings.getString(ClassesR.string.classes_filter))

        filterButton.setOnClickListener {
            viewModel.onFilterButtonClicked()
        }

        controller.setNextFocusUpId(arrowIcon.id)
        // Each focused card is scrolled into view through its adapter position.
        controller.setOnFocus {
            recyclerView.smoothScrollToPosition(recycler.getChildAdapterPosition(it))
        }
        // The observer is stored so that onDestroyView can unregister it, and its callback moves
        // focus to the first item.
        observer = AdapterObserverFactory.observe(controller, recyclerView) { focusFirstItem() }
    }

    private var observer: RecyclerView.AdapterDataObserver? = null

    override fun onDestroyView(owner: LifecycleOwner) {
        // The field is cleared after unregistering, so a repeated destroy does not unregister the
        // same observer twice.
        observer?.let { controller.adapter.unregisterAdapterDataObserver(it) }
        observer = null
        super.onDestroyView(owner)
    }

    override fun onCardStateChanged(source: CardSource) {
        // The animator is detached while the base class and the gating card rebind, so those
        // changes are not animated, and it is restored afterwards.
        recyclerView.itemAnimator = null
        super.onCardStateChanged(source)
        bindGatingState(GatingStateMapper.map(source.gatingState()))
        recyclerView.itemAnimator = itemAnimator
    }

    private fun bindGatingState(gatingState: ClassGatingCardState.Gated?) {
        // When the mapper yields null, the card is hidden and keeps its previous state, because
        // setGatingState runs only for a Gated value.
        setVisible(classGatingCard, gatingState != null)
        if (gatingState == null) return

        classGatingCard.setGatingState(gatingState)
    }

    fun handleFocusFirstItem(hasFocus: Boolean) {
        // A false value is ignored, so losing focus never moves it.
        if (hasFocus) {
            focusFirstItem()
        }
    }

    private fun focusFirstItem() {
        // Returns null when position 0 is not laid out, and in that case nothing receives focus.
        val firstViewHolder = recyclerView.findViewHolderForAdapterPosition(0)
        firstViewHolder?.itemView?.requestFocus()
    }

    fun focusFilterBar() {
        // Does nothing if the finder returns no view.
        viewFinder.find()?.requestFocus()
    }

    fun ensureFocus() {
        // hasFocus is also true when a descendant holds focus, so focus already inside the main
        // view is left where it is.
        if (!mainView().hasFocus()) {
            mainView().requestFocus()
        }
    }

    fun reload() {
        viewModel.reload()
    }

    private fun restoreFocus() {
        // With no items, focus falls back to the filter button. Otherwise it goes to the first
        // attached child, which after scrolling may not be adapter position 0.
        if (!viewModel.hasItems()) {
            filterButton.requestFocus()
        } else {
            recyclerView.getChildAt(0)?.requestFocus()
        }
    }

    private fun handleFilterNames(labels: FilterLabels) {
        val count = labels.count
        // The overflow text is set even when count is 0, but it is shown only for a positive
        // count.
        overflowFilter.text = strings.getString(ClassesR.string.classes_list_filter_name_plus, count)
        setVisible(overflowFilter, count > 0)
        // For example, names ["A", "B"] fill the first two labels and hide the other three.
        filters.forEachIndexed { index, nameView ->
            labels.names.getOrNull(index)?.let {
                nameView.text = it
                show(nameView)
            } ?: hide(nameView)
        }
    }

    companion object
}
