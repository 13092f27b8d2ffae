/*
 * Drives a sub-filter screen. On view creation it sets up a vertical list backed by an Epoxy
 * controller and collects the view model's filter data within the view lifecycle scope. Each
 * emission goes into the controller, which builds one model per item through a binder chosen by
 * filter name. The same emission also updates the title, the selected count and the visibility of
 * the clear group. Clicks on the clear container and the back focus view are forwarded to the view
 * model.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.FilterName
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SubFilterDelegate @InjectConstructor constructor(
    viewModelProvider: FilterViewModelProvider<SubFilterViewModel>,
    private val decoration: FilterItemDecoration
) : BaseFragment() {
    private val viewModel = viewModelProvider.get()

    private val recycler: RecyclerView by views().bind(R.id.fragment_sub_filter_recycler, RecyclerView::class)

    private val title: TextView by views().bind(R.id.fragment_sub_filter_title, TextView::class)

    private val filterCount: TextView by views().bind(R.id.fragment_sub_filter_count, TextView::class)

    private val clearContainer: View by views().bind(R.id.fragment_sub_filter_clear_container, View::class)

    private val clearGroup: Group by views().bind(R.id.fragment_sub_filter_clear_group, Group::class)

    private val backFocusView: View by views().bind(R.id.fragment_sub_filter_back_focus_view, View::class)

    private val controller = object : TypedEpoxyController<FilterData>() {
        override fun buildModels(data: FilterData) {
            // Focus targets depend on the item's position in the list, so the index is passed into
            // each item's style.
            data.items.forEachIndexed { index, item ->
                bindItem(this, item, FilterItemStyle(
                    isFirst = index == 0,
                    clearFocusRes = if (index == 0 && hasSelections(data)) R.id.fragment_sub_filter_clear_container else if (index == 0) -2 else View.NO_ID,
                    nextFocusRes = if (index == data.items.lastIndex) -2 else View.NO_ID,
                    backFocusRes = R.id.fragment_sub_filter_back_focus_view,
                    endFocusRes = -2
                ))
            }
        }
    }

    companion object {
        /**
         * Takes the delegate explicitly because it lives in the companion. It resets the
         * recycler's animations before asking the view model to clear the filters.
         */
        private fun clearAll(component: SubFilterDelegate, view: View) {
            RecyclerHelper.resetAnimations(component.recycler)
            component.viewModel.clearFilters()
        }
    }

    override fun onViewCreated(container: ViewContainer, viewLifecycleOwner: ViewScopeOwner) {
        this.recycler.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        this.recycler.addItemDecoration(this.decoration)
        this.recycler.adapter = this.controller.adapter
        // A null item animator turns off RecyclerView's change animations while the controller
        // rebuilds on each emission.
        this.recycler.itemAnimator = null
        this.viewModel.filterData
            .onEach { handleFilterData(it) }
            .launchIn(coroutineScopeOf(viewLifecycleOwner))
        this.clearContainer.setOnClickListener { clearAll(this, it) }
        this.clearContainer.bindStyle {
            alpha(0.4f)
        }
        this.backFocusView.bindStyle {
            setOnClick {
                viewModel.handleBackFocus()
            }
        }
    }

    private fun handleFilterData(data: FilterData) {
        // setData makes the controller run buildModels with this data. The header fields below are
        // then filled from the same snapshot.
        controller.setData(data)
        title.text = data.title
        clearGroup.setVisible(hasSelections(data))
        filterCount.text = selectedCount(data).toString()
    }

    private fun bindItem(controller: TypedEpoxyController<FilterData>, item: FilterItem, style: FilterItemStyle) {
        // Any name other than the three listed, including one safeFromString cannot match, falls
        // through to DefaultBinder.
        when (FilterName.safeFromString(item.filterName)) {
            FilterName.DIFFICULTY_LEVEL -> DifficultyBinder(item, style).bind(controller)
            FilterName.DURATION -> DurationBinder(item, style).bind(controller)
            FilterName.INSTRUCTOR_ID -> InstructorBinder(item, style).bind(controller)
            else -> DefaultBinder(item, style).bind(controller)
        }
    }
}
