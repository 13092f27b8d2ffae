/*
 * Drives a classes list screen on top of ClosedDoubleRange, wiring the list controller, filter
 * button, filter labels and gating card to ClassesViewModel. In onBind, several view-model flows
 * are collected in the view owner's coroutine scope. Each event either updates a view or moves
 * focus between the first list item, the filter button and the tooltip view. State updates arrive
 * through render, which lays out the list without item animations and then shows or hides the
 * gating card. onUnbind removes the adapter observer that onBind registered, and does so before
 * the superclass unbinds.
 */
package o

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
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.calmevan.ui.digital.filterbutton.FilterButton
import com.calmevan.ui.digital.view.CenterFocusGridLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FetchedAppGateKeepersManager @InjectConstructor constructor(
    appSettingsWorkRequestFactoryImpl: InstanceProvider<ClassesViewModel>,
    challengeCardEpoxyController: ClassesListEpoxyController,
    filterParamsEpoxyController: DispatcherProvider,
    challengeCardBindingModelInflater: StringResources,
    challengeCardEpoxyCyclerFactory: ToolTipPopupStyle,
    impressionIdentifierFactory: ImpressionIdentifierFactory,
    scrollPositionCache: ScrollPositionCache,
    swipeToRefreshEpoxyController: SwipeToRefreshController
) : ClosedDoubleRange(
    appSettingsWorkRequestFactoryImpl.get(),
    challengeCardEpoxyController,
    filterParamsEpoxyController,
    impressionIdentifierFactory,
    scrollPositionCache,
    challengeCardBindingModelInflater,
    swipeToRefreshEpoxyController
) {
    override val epoxyController: ClassesListEpoxyController = challengeCardEpoxyController
    private val dispatcherProvider: DispatcherProvider =
        filterParamsEpoxyController
    private val stringResources: StringResources =
        challengeCardBindingModelInflater
    private val toolTipPopupStyle: ToolTipPopupStyle = challengeCardEpoxyCyclerFactory
    private val viewModel: ClassesViewModel = appSettingsWorkRequestFactoryImpl.get()

    /**
     * These views come from viewFinder delegates and are read only from methods that run once
     * views are bound.
     */
    private val overlay: View by viewFinder().bind(R.id.classes_overlay, View::class)
    private val overflowFilter: TextView by viewFinder().bind(R.id.overflow_filter_text, TextView::class)
    private val arrowIcon: View by viewFinder().bind(BrowseR.id.browse_category_icon, View::class)
    private val filterButton: FilterButton by viewFinder().bind(R.id.classes_filter_button, FilterButton::class)
    private val classGatingCard: ClassGatingCardView by viewFinder().bind(
        R.id.selected_browse_category_membership_view,
        ClassGatingCardView::class
    )
    /**
     * handleFilterNames fills these five labels by index, and any label with no matching name is
     * hidden.
     */
    private val filters: List<TextView> by viewFinder().bindAll(
        TextView::class,
        R.id.filter_text_1, R.id.filter_text_2, R.id.filter_text_3, R.id.filter_text_4, R.id.filter_text_5,
    )

    /**
     * One animator instance is shared: render detaches it for each state update and then
     * reattaches this same object.
     */
    private val focusAwareItemAnimator: RecyclerView.ItemAnimator =
        FocusAwareItemAnimator()

    /**
     * The observer is kept so that onUnbind can unregister it. The field is null whenever no
     * observer is registered.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null
    override fun onBind(p0: BoundViews, p1: ViewOwner) {
        super.onBind(p0, p1)
        epoxyController.setOnUpcomingLiveClassClicked(viewModel::BuiltInFictitiousFunctionClassFactory)
        // The overlay fades to full opacity while the focus layout holds focus and to transparent
        // otherwise. The view model is told the same focus state.
        focusLayout().setFocusChangedCallback { _, hasFocus ->
            overlay.animate().alpha(if (hasFocus) 1f else 0f).start()
            viewModel.onFocusChanged(hasFocus)
        }
        // Every collector below is launched in the owner's coroutine scope, so it stops when that
        // scope is cancelled.
        viewModel.focusFirstItemEvents().onEach(::handleFocusFirstItem).launchIn(ViewOwnerScopes.coroutineScope(p1))
        viewModel.appliedFilterCount()
            .onEach(filterButton::setAppliedCount)
            .flowOn(dispatcherProvider.background())
            .launchIn(ViewOwnerScopes.coroutineScope(p1))
        // The filter labels flow is only reachable through the view model's static dispatcher.
        @Suppress("UNCHECKED_CAST")
        (ClassesViewModel.dispatch(
            arrayOf<Any>(viewModel),
            2122278937,
            -2122278934,
            System.identityHashCode(viewModel)
        ) as Flow<FilterLabels>)
            .onEach(::handleFilterNames)
            .launchIn(ViewOwnerScopes.coroutineScope(p1))
        viewModel.refreshFocusEvents()
            .onEach { refreshFocus() }
            .launchIn(ViewOwnerScopes.coroutineScope(p1))
        viewModel.toolTipFocusEvents()
            .onEach { requestToolTipFocus() }
            .launchIn(ViewOwnerScopes.coroutineScope(p1))
        viewModel.upcomingLiveClass()
            .onEach { nextScheduledClass: ScheduledClassDomainModel? ->
                epoxyController.setUpcomingLiveClass(nextScheduledClass)
            }
            .launchIn(ViewOwnerScopes.coroutineScope(p1))
        (recyclerView() as FocusRetainingRecyclerView).setPositionToFocusWhenFocusRequestedDuringLayout { 0 }
        // Ordinary list changes are animated with the shared animator, but render turns it off
        // while it applies a new state.
        recyclerView().itemAnimator = focusAwareItemAnimator
        filterButton.setFilterText(stringResources.getString(R.string.classes_filter))
        filterButton.setOnClickListener {
            // Filter click handling is routed through the view model's static dispatcher.
            ClassesViewModel.dispatch(
                arrayOf<Any>(viewModel),
                -1576680409,
                1576680411,
                System.identityHashCode(viewModel)
            )
        }
        // Pressing up from a list item moves focus to the browse category icon.
        epoxyController.setNextFocusUpId(arrowIcon.id)
        // Each item that gains focus makes the list smooth-scroll to that item's adapter position.
        epoxyController.setOnFocus { recyclerView().smoothScrollToPosition(
            recyclerView().getChildAdapterPosition(
                it
            )
        ) }
        // The returned observer is stored for onUnbind. Its callback asks the first item to take
        // focus.
        adapterDataObserver = AdapterFocusObservers.observe(
            epoxyController,
            recyclerView(),
        ) { requestFocusFirstItem() }
    }

    override fun onUnbind(p0: ViewOwner) {
        // The observer is unregistered before super.onUnbind, and the field is then cleared so a
        // repeated unbind skips this step.
        adapterDataObserver?.let(epoxyController.adapter::unregisterAdapterDataObserver)
        adapterDataObserver = null
        super.onUnbind(p0)
    }

    fun handleFocusFirstItem(hasFocus: Boolean) {
        // A false event is ignored; only true moves focus.
        if (hasFocus) requestFocusFirstItem()
    }

    private fun requestFocusFirstItem() {
        // Position 0 is found only while its view holder is laid out. If it is not, the chain
        // yields null and focus stays where it is.
        recyclerView().findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
    }

    private fun handleFilterNames(names: FilterLabels) {
        // The overflow text is always formatted but shown only when overflowCount is above zero,
        // so a count of 0 leaves it hidden.
        overflowFilter.text = stringResources.format(R.string.classes_list_filter_name_plus, names.overflowCount())
        overflowFilter.setVisible(names.overflowCount() > 0)
        // With three names, labels one to three show them and labels four and five are gone.
        filters.forEachIndexed { index, filterView ->
            names.names().getOrNull(index)
                ?.let { name ->
                    filterView.text = name
                    filterView.visible()
                }
                ?: filterView.gone()
        }
    }

    /**
     * The delegate's view is fetched twice, once to test focus and once to request it. The request
     * is made only if the view does not already hold focus.
     */
    fun requestFocusIfNeeded() {
        // The view is looked up through a static dispatcher for this delegate.
        if (!(DelegateExtensions.dispatch(
                arrayOf<Any>(this),
                -593273666,
                593273666,
                System.identityHashCode(this)
            ) as View).hasFocus()
        ) {
            (DelegateExtensions.dispatch(
                arrayOf<Any>(this),
                -593273666,
                593273666,
                System.identityHashCode(this)
            ) as View).requestFocus()
        }
    }

    fun refresh() {
        // Reloading is left entirely to the view model.
        viewModel.refresh()
    }

    fun requestToolTipFocus() {
        // Nothing happens when the tooltip style has no focus view.
        toolTipPopupStyle.focusView()?.requestFocus()
    }

    private fun refreshFocus() {
        // getChildAt(0) takes the first attached child, not adapter position 0. After scrolling,
        // that child may be a later item.
        if (viewModel.shouldFocusList()) {
            recyclerView().getChildAt(0)?.requestFocus()
        } else {
            filterButton.requestFocus()
        }
    }

    /**
     * The default grid is replaced with CenterFocusGridLayout using the given span count.
     */
    override fun createLayoutManager(context: Context, spanCount: Int): GridLayoutManager =
        CenterFocusGridLayout(context, spanCount)

    override fun render(userPreferencesModel: ClassesListState) {
        // With the animator removed, the item changes from super.render appear without animation.
        // The shared animator is restored afterwards.
        recyclerView().setItemAnimator(null)
        super.render(userPreferencesModel)
        renderGatingState(Http.gatingStateOf(userPreferencesModel.gatingInfo()))
        recyclerView().setItemAnimator(focusAwareItemAnimator)
    }

    private fun renderGatingState(userPrefGroup: ClassGatingCardState.Visible?) {
        // A null state hides the card and leaves its last gating state unchanged. A non-null state
        // shows the card and applies that state.
        classGatingCard.setVisible(userPrefGroup != null)
        userPrefGroup?.let(classGatingCard::setGatingState)
    }

    companion object
}
