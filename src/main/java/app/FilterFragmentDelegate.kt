/*
 * Runs a filter screen. On bind, it sets up a vertical RecyclerView backed by an Epoxy controller.
 * It then collects the view model's filter states into the controller and its titles into the
 * title view, in a scope taken from the bind's owner argument. Each state rebuilds the list:
 * loading shows a placeholder, an error shows a retry card, and success updates the selected count
 * before handing the data to the subclass. onUnbind undoes what onBind registered. Subclasses add
 * clickable filter rows through addCollectionFilter.
 */
package app

import o.LoadedValue as LoadState
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.setVisible

public abstract class FilterFragmentDelegate(
    statusProvider: InstanceProvider<FilterViewModel>,
    messageHeader: FilterScreenConfig,
    adapterProvider: Provider<FilterAdapter>,
    toolTipPopupStyle: ClickFeedback,
    uploadConfig: FilterItemDecoration
) : BaseFragmentDelegate() {

    private val messageHeader: FilterScreenConfig = messageHeader

    @JvmField
    protected val adapterProvider: Provider<FilterAdapter> = adapterProvider

    private val toolTipPopupStyle: ClickFeedback = toolTipPopupStyle

    private val uploadConfig: FilterItemDecoration = uploadConfig

    /**
     * The view model is resolved once, at construction. Every later call works with that same
     * instance, and the provider itself is not kept.
     */
    private val statusProvider: FilterViewModel = statusProvider.get()

    private var observer: RecyclerView.AdapterDataObserver? = null

    protected val recycler: RecyclerView by viewBinder().bind(R.id.fragment_filter_recycler, RecyclerView::class)

    private val title: TextView by viewBinder().bind(R.id.fragment_filter_title, TextView::class)

    private val filterCount: TextView by viewBinder().bind(R.id.fragment_filter_count, TextView::class)

    protected val clearContainer: View by viewBinder().bind(R.id.fragment_filter_clear_container, View::class)

    private val clearGroup: Group by viewBinder().bind(R.id.fragment_filter_clear_group, Group::class)

    private val controller: TypedEpoxyController<LoadState<FilterData, Throwable>> =
        object : TypedEpoxyController<LoadState<FilterData, Throwable>>() {
            override fun buildModels(p0: LoadState<FilterData, Throwable>) {
                when (p0) {
                    is LoadState.Loading -> addLoading()
                    is LoadState.Error -> addErrorCard()
                    is LoadState.Success -> {
                        // showCount runs inside buildModels, so the count and the clear controls
                        // change only when a success state is set on the controller.
                        showCount(p0.data.selectedCount)
                        onFiltersLoaded(p0.data)
                    }
                }
            }
        }

    /**
     * A subclass that overrides this layout must still provide every view id bound above.
     */
    public open fun getFilterId(): Int = R.layout.fragment_filter

    override fun onBind(p0: ViewHost, p1: ScopeOwner) {
        val recycler: RecyclerView = this.recycler
        recycler.layoutManager = LinearLayoutManager(
            /* context = */ recycler.context,
            /* orientation = */ RecyclerView.VERTICAL,
            /* reverseLayout = */ false
        )
        recycler.addItemDecoration(uploadConfig)

        // Set up adapter for recycler view.
        recycler.adapter = controller.getAdapter()
        // With no item animator, rebuilt models replace rows without change animations.
        recycler.itemAnimator = null

        // The returned observer is kept so onUnbind can unregister exactly this instance from the
        // controller's adapter.
        observer = controller.registerDataObserver(this.recycler)

        statusProvider
            .filterStates()
            .onEach(controller::setData)
            .launchIn(scopeOf(p1))

        statusProvider
            .titles()
            .onEach(title::setText)
            .launchIn(scopeOf(p1))
    }

    /**
     * Whatever this reload produces reaches the screen only through the filterStates collection
     * started in onBind.
     */
    public fun reload() {
        statusProvider.reload()
    }

    override fun onUnbind() {
        // Clearing the field after unregistering means a repeated onUnbind skips the unregister
        // step.
        observer?.let { controller.adapter.unregisterAdapterDataObserver(it) }
        observer = null
        RecyclerViews.release(recycler)
        // Drops any model build still queued from an earlier setData call.
        controller.cancelPendingModelBuild()
    }

    //
    // Helpers.
    //

    protected fun ModelTarget.addCollectionFilter(
        options: CollectionFilter,
        backpressure: FilterItemConfig = FilterItemConfig()
    ) {
        // Click feedback on the tapped view runs first, and only then is the clicked filter
        // reported to the view model.
        val currentFilterId = View.OnClickListener { view ->
            toolTipPopupStyle.perform(view)
            statusProvider.onFilterClick(options)
        }
        CollectionFilterModel(options, backpressure, currentFilterId)
            .addTo(this)
    }

    //
    // Protected for Subclasses.
    //

    protected fun toolTipPopupStyle(): ClickFeedback = toolTipPopupStyle

    protected fun messageHeader(): FilterScreenConfig = messageHeader

    protected fun statusProvider(): FilterViewModel = statusProvider

    protected fun controller(): TypedEpoxyController<LoadState<FilterData, Throwable>> = controller

    protected fun ModelTarget.addErrorCard() {
        // Its button routes to the view model's error action, which lets the user retry after a
        // failed load.
        ErrorCardModel(
            "errorCard",
            message = R.string.filter_error_an_error_occurred,
            buttonText = R.string.filter_error_button_text,
            onButtonClick = { statusProvider.onErrorAction() }
        ).addTo(this)
    }

    /** Called with the data of a successful load. */
    public abstract fun onFiltersLoaded(filter: FilterData)

    private fun ModelTarget.addLoading() {
        loadingModel()
            .addTo(this)
    }

    private fun showCount(count: Int) {
        // For example, a count of 0 hides the clear group and sets the text to "0", while a count
        // of 3 shows the group and the text "3".
        clearGroup.setVisible(count > 0)
        filterCount.text = count.toString()
    }
}
