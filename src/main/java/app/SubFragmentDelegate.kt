/*
 * Drives a sub-filter screen: it binds a RecyclerView, a title, a count, clear controls and a
 * back-focus view, observes filter data from a SubFilterViewModel and rebuilds an Epoxy list from
 * it. Data flows from filterDataFlow through handleFilterData into the controller's setData, whose
 * buildModels sets focus targets per row and passes each filter to bindFilter, which picks a
 * renderer by filter name. The companion's dispatch uses its key arguments to choose between the
 * clear action and reading the clear group. The companion counters are shared by all instances and
 * stepped modulo 128 by many methods.
 */
package app

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.FilterName
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ViewDelegate

class SubFragmentDelegate @InjectedConstructor constructor(
    filterSourceProvider: InstanceProvider<SubFilterViewModel>,
    itemDecoration: FilterItemDecoration
) : ViewDelegate() {
    companion object {
        // Branch-guard counters; their parity keeps the guarded branches from running.
        private var primaryCounter : Int = 1
        private var secondaryCounter : Int = 0

        /**
         * The initializer sets secondaryCounter to 1 + 117 = 118, the starting value that the
         * other parity checks see.
         */
        init {
            val i = primaryCounter + 117
            secondaryCounter = i % 128
            val i1 = i % 2
        }

        /**
         * With secondaryCounter at 118, 118 + 37 sets primaryCounter to 27 and 118 + 89 = 207 is
         * odd, so the view model is returned.
         */
        private fun getFilterSource(companion: SubFragmentDelegate): SubFilterViewModel {
            val i: Int = 2 % 2
            val i3: Int = secondaryCounter + 37
            primaryCounter = i3 % 128
            val i5: Int = i3 % 2
            val filterSource: SubFilterViewModel = companion.filterSource
            val i6: Int = secondaryCounter + 89
            primaryCounter = i6 % 128
            val i7: Int
            if (i6 % 2 == 0) {
                i7 = 29 / 0
            }
            return filterSource
        }

        /**
         * Sends the same arguments and keys to dispatch as onClearClicked does, without stepping
         * the counters.
         */
        private fun notifyClearClicked(companion: SubFragmentDelegate, view: View) {
            dispatch(arrayOf(companion, view), -1712969559, 1712969560, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        public fun onClearClicked(companion: SubFragmentDelegate, view: View) {
            val i: Int = 2 % 2
            val i3: Int = secondaryCounter + 121
            primaryCounter = i3 % 128
            val i5: Int = i3 % 2
            // Both branches pass the same arguments to dispatch; with secondaryCounter at 118, 239
            // is odd, so the else branch runs.
            if (i5 == 0) {
                dispatch(arrayOf(companion, view), -1712969559, 1712969560, System.currentTimeMillis().toInt())
                val i6 = 57 / 0
            } else {
                dispatch(arrayOf(companion, view), -1712969559, 1712969560, System.currentTimeMillis().toInt())
            }
        }

        // Runs the clear-click handler or looks up the clear group, depending on the key arguments.
        @JvmStatic
        fun dispatch(objArr: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            // The branch comes from a weighted sum of bitwise combinations of the three ints; only
            // a sum of exactly 1 runs the clear action, and any other sum reads the clear group.
            val i3 = i1.inv()
            val i4 = i2.inv()
            val i5 = (i4 or i).inv()
            val result: Any?
            if (i * -711 + i1 * 713 + ((i3 or i).inv() or i5) * -712 + ((i or i1 or i2).inv() or (i3 or i4 or i).inv()) * -712
                + (i3 or i5) * 712 != 1
            ) {
                // handleFilterData and getFilterSourceHolder cast the result to Group, so their
                // key triple must lead here.
                result = readClearGroup(objArr)
            } else {
                val companion = objArr[0] as SubFragmentDelegate
                val view = objArr[1] as View
                val i6 = 2 % 2
                val i7 = secondaryCounter + 105
                primaryCounter = i7 % 128
                val i8 = i7 % 2
                // The list is reset before the view model call; if that call returns anything but
                // a Job, the cast throws ClassCastException.
                RecyclerViewUtils.reset(companion.recycler)
                val filterSource = companion.filterSource
                val job = SubFilterViewModel.dispatch(
                    arrayOf(filterSource), -278244892, 278244892,
                    (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, filterSource) as Int)
                ) as Job
                val i9 = secondaryCounter + 21
                primaryCounter = i9 % 128
                val i10 = i9 % 2
                // The clear action yields null, which onClearClicked discards.
                result = null
            }
            return result
        }

        /**
         * objArr[0] must be a SubFragmentDelegate or the cast throws; with primaryCounter at 1, 1
         * + 53 = 54 is even, so the group is returned.
         */
        private fun readClearGroup(objArr: Array<Any?>): Any? {
            val companion = objArr[0] as SubFragmentDelegate
            val i: Int = 2 % 2
            val i3: Int = primaryCounter + 11
            secondaryCounter = i3 % 128
            val i5: Int = i3 % 2
            val clearGroupView: Group = companion.clearGroup
            val i6: Int = primaryCounter + 53
            secondaryCounter = i6 % 128
            if (i6 % 2 != 0) {
                throw NullPointerException()
            }
            return clearGroupView
        }
    }

    private val decoration: FilterItemDecoration = itemDecoration
    /**
     * Fetched once at construction, so the clear action and the back click share this one
     * instance.
     */
    private val filterSource: SubFilterViewModel = filterSourceProvider.get()
    /**
     * Each view is resolved through a delegate from the root holder by its resource id.
     */
    private val recycler: RecyclerView by getRootHolder().bindView(
        R.id.fragment_sub_filter_recycler,
        RecyclerView::class
    )
    private val title: TextView by getRootHolder().bindView(
        R.id.fragment_sub_filter_title,
        TextView::class
    )
    private val filterCount: TextView by getRootHolder().bindView(
        R.id.fragment_sub_filter_count,
        TextView::class
    )
    private val clearContainer: View by getRootHolder().bindView(
        R.id.fragment_sub_filter_clear_container,
        View::class
    )
    private val clearGroup: Group by getRootHolder().bindView(
        R.id.fragment_sub_filter_clear_group,
        Group::class
    )
    /**
     * Each list row uses this view as its left focus target.
     */
    private val backFocusView: View by getRootHolder().bindView(
        R.id.fragment_sub_filter_back_focus_view,
        View::class
    )
    /**
     * Builds one model per filter, with focus neighbours set by the row's position in the list.
     */
    private val adapter: TypedEpoxyController<FilterData> =
        object : TypedEpoxyController<FilterData>() {
            private var findCounter = 0
            private var setCounter = 1
            override fun buildModels(data: FilterData) {
                val i = 2 % 2
                data.filters.forEachIndexed { index, filter ->
                    var backFocusCode = -1
                    // On the first build findCounter is 0, so setCounter becomes 93; if the clear
                    // check fails, 93 + 63 = 156 is even and the first row gets -2, while rows
                    // after it get -1.
                    val clearContainerCode: Int = run {
                        if (index == 0) {
                            val i3 = findCounter + 93
                            setCounter = i3 % 128
                            val i4 = i3 % 2
                            // This is the same check that makes the clear group visible in
                            // handleFilterData, so the first row's up focus reaches the clear
                            // container exactly when that container is shown.
                            if (FilterDataUtils.dispatch(
                                    arrayOf(data), -1916087562, 1916087562, System.currentTimeMillis().toInt()
                                ) as Boolean
                            ) {
                                return@run R.id.fragment_sub_filter_clear_container
                            }
                        }
                        if (index == 0) {
                            val i3 = setCounter + 63
                            findCounter = i3 % 128
                            if (i3 % 2 != 0) 105 else -2
                        } else {
                            -1
                        }
                    }
                    // Only the last row gets -2 as its down target; a single-filter list's one row
                    // is both first and last.
                    if (index == data.filters.lastIndex) {
                        val i3 = setCounter + 45
                        findCounter = i3 % 128
                        val i4 = i3 % 2
                        backFocusCode = -2
                    }
                    val isSelected = index == 0
                    val backFocusViewId = R.id.fragment_sub_filter_back_focus_view
                    // The controller itself is passed as ModelReceiver, so the renderers add their
                    // models to it.
                    this@SubFragmentDelegate.bindFilter(
                        this as ModelReceiver, filter,
                        FocusBehavior(
                            isSelected,
                            nextFocusUpId = clearContainerCode, nextFocusDownId = backFocusCode,
                            nextFocusLeftId = backFocusViewId, nextFocusRightId = -2
                        )
                    )
                }
            }
        }

    override fun bindViews(views: BoundViews, owner: ViewOwner) {
        val i = 2 % 2
        val recyclerView: RecyclerView = this.recycler
        // Orientation 1 is vertical and not reversed; the item animator is removed after the
        // adapter is attached.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, 1, false)
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adapter.adapter
        recyclerView.itemAnimator = null
        // The flow is collected in the owner's lifecycle scope, so updates end when that scope is
        // cancelled.
        filterSource.filterDataFlow().onEach(::handleFilterData).launchIn(LifecycleScopes.scopeOf(owner))

        clearContainer.setOnClickListener { onClearClicked(this, it) }

        // ScaleDiscipline serves directly as the configure function for the clear container.
        applyFocusBehavior(clearContainer, configure = ScaleDiscipline)

        // A back click reaches the view model through getFilterSource, which steps the counters
        // first.
        applyFocusBehavior(this.backFocusView) { behavior ->
            behavior.onClick { getFilterSource(this).onBackClicked() }
        }
        // While primaryCounter still holds its initial 1, 1 + 97 = 98 is even, so no exception is
        // thrown.
        val i1 = primaryCounter + 97
        secondaryCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The list data is set first, then the title, the clear group's visibility and the selected
     * count.
     */
    private fun handleFilterData(data: FilterData) {
        val i = 2 % 2
        val i1 = primaryCounter + 61
        secondaryCounter = i1 % 128
        val i2 = i1 % 2
        adapter.setData(data)
        this.title.text =
            FilterData.dispatch(
                arrayOf(data), -1368774138, 1368774139,
                (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, data) as Int)
            ) as String
        // The group comes from this class's dispatch keyed with this delegate's identity hash, and
        // it is shown only when the clear check returns true for data.
        ViewExtensions.setVisible(
            dispatch(
                arrayOf(this), 1667084890, -1667084890,
                (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int)
            ) as Group,
            FilterDataUtils.dispatch(arrayOf(data), -1916087562, 1916087562, System.currentTimeMillis().toInt()) as Boolean
        )
        this.filterCount.text = FilterDataUtils.selectedCount(data).toString()
        val i3 = primaryCounter + 41
        secondaryCounter = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * The filter's name string comes from SubFilter.dispatch and is mapped by
     * FilterName.safeFromString; any name other than the three listed falls to
     * DefaultFilterRenderer.
     */
    private fun bindFilter(
        collector: ModelReceiver,
        filter: SubFilter,
        behavior: FocusBehavior
    ) {
        val i = 2 % 2
        val i1 = secondaryCounter + 81
        primaryCounter = i1 % 128
        // For example, with secondaryCounter at 118, 118 + 81 = 199 is odd, so this block is
        // skipped.
        if (i1 % 2 == 0) {
            FilterName.safeFromString(
                SubFilter.dispatch(
                    arrayOf(filter), 979501886, -979501886,
                    (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, filter) as Int)
                ) as String
            )
            throw NullPointerException()
        }
        val name = FilterName.safeFromString(
            SubFilter.dispatch(
                arrayOf(filter), 979501886, -979501886,
                (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, filter) as Int)
            ) as String
        )
        when (name) {
            FilterName.DURATION -> DurationFilterRenderer(filter, behavior).addTo(collector)
            FilterName.INSTRUCTOR_ID -> InstructorFilterRenderer(filter, behavior).addTo(collector)
            FilterName.DIFFICULTY_LEVEL -> DifficultyFilterRenderer(filter, behavior).addTo(collector)
            else -> DefaultFilterRenderer(filter, behavior).addTo(collector)
        }
    }

    /**
     * Returns the clear group through dispatch with the same keys that handleFilterData uses.
     */
    private fun getFilterSourceHolder(): Group {
        return dispatch(
            arrayOf(this), 1667084890, -1667084890,
            (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
        ) as Group
    }
}
