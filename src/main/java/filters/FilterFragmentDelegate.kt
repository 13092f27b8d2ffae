/*
 * Drives a filter list screen: an Epoxy controller turns each load state from the view model into
 * spinner, error-card or list models, and subclasses supply the list through buildList.
 * onViewCreated wires the recycler to the controller's adapter and collects the view model's tags
 * and size flows in the view scope. onDestroyFilter unregisters the saved adapter observer, clears
 * the recycler and cancels pending model builds. ClearCacheProvider builds a FilterCache from a
 * serializer taken from its provider on each get.
 */
package filters

import o.LoadedValue as LoadState
import o.ScopeOwner
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.filters.digital.dagger.FilterInjectorModule
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Base for filter screens: a list of filters with a title, a selection count and a clear action.
 */
abstract class FilterFragmentDelegate(
    viewModelProvider: LazyInstance<FilterViewModel>,
    protected val bindingHelper: ViewBindingHelper,
    @JvmField protected val serializerProvider: Provider<FilterSerializer>,
    protected val viewHelper: FilterViewHelper,
    private val itemDecoration: FilterItemDecoration
) : BaseFilterFragment() {

    protected val viewModel: FilterViewModel = viewModelProvider.get()

    /**
     * Kept so onDestroyFilter can unregister the observer; it is null before onViewCreated and
     * after destruction.
     */
    private var observer: RecyclerView.AdapterDataObserver? = null

    protected val recycler: RecyclerView by viewFinder()
        .bind(FilterResourceIds.id.fragment_filter_recycler, RecyclerView::class)
    private val title: TextView by viewFinder()
        .bind(FilterResourceIds.id.fragment_filter_title, TextView::class)
    private val filterCount: TextView by viewFinder()
        .bind(FilterResourceIds.id.fragment_filter_count, TextView::class)
    protected val clearContainer: View by viewFinder()
        .bind(FilterResourceIds.id.fragment_filter_clear_container, View::class)
    private val clearGroup: Group by viewFinder()
        .bind(FilterResourceIds.id.fragment_filter_clear_group, Group::class)

    protected val controller: TypedEpoxyController<LoadState<FilterSize, Throwable>> =
        object : TypedEpoxyController<LoadState<FilterSize, Throwable>>() {
            // States other than the three handled build no models, so the list stays empty.
            // Success also updates the count views while building, e.g. a count of 3 shows "3" and
            // reveals the clear group.
            override fun buildModels(state: LoadState<FilterSize, Throwable>) {
                when (state) {
                    is LoadState.Loading -> buildSpinner()
                    is LoadState.Error -> buildError()
                    is LoadState.Success -> {
                        showCountText(state.data.count)
                        buildList(state.data)
                    }
                    else -> Unit
                }
            }
        }

    open fun layoutId(): Int = FilterResourceIds.layout.fragment_filter

    override fun onViewCreated(root: FilterLayout, owner: ScopeOwner) {
        recycler.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(itemDecoration)
            adapter = controller.adapter
            itemAnimator = null

            // The returned observer is stored so the same instance can be unregistered later.
            observer = controller.observeAdapter(this)
        }

        // Each tags emission replaces the controller data and triggers a model rebuild. Collection
        // ends with the view scope.
        viewModel.tags()
            .onEach(controller::setData)
            .launchIn(owner.viewScope())

        viewModel.size()
            .onEach(title::setText)
            .launchIn(owner.viewScope())
    }

    override fun onDestroyFilter() {
        // Setting the field to null afterwards means a second call skips the unregister.
        observer?.let { controller.adapter.unregisterAdapterDataObserver(it) }
        observer = null
        recycler.ClearHelper()
        // Cancelling prevents a queued buildModels from running after teardown, since Success
        // builds write to the count views.
        controller.cancelPendingModelBuild()
    }

    fun refresh() {
        viewModel.refresh()
    }

    private fun showCountText(countValue: Int) {
        // the clear action is only shown while something is selected
        clearGroup.setShown(countValue > 0)
        filterCount.text = countValue.toString()
    }

    private fun ModelReceiver.buildSpinner() {
        loadingModel().addTo(this)
    }

    fun ModelReceiver.buildError() {
        // Tapping the card's button calls viewModel.retry.
        ErrorCard(
            "errorCard",
            hint = FilterResourceIds.string.filter_error_an_error_occurred,
            btn = FilterResourceIds.string.filter_error_button_text,
            listener = { viewModel.retry() }
        ).addTo(this)
    }

    protected fun ModelReceiver.addCollectionFilter(tag: FilterKey, style: ButtonStyle = ButtonStyle()) {
        // On click, the view helper handles the view first, then the tag is cleared in the view
        // model.
        ClearButton(tag, style) { view ->
            viewHelper.handleClick(view)
            viewModel.clear(tag)
        }.addTo(this)
    }

    abstract fun buildList(data: FilterSize)

    class ClearCacheProvider(
        private val serializerProvider: Provider<FilterSerializer>
    ) : InstanceSource<FilterCache> {

        // Each call asks the provider for a serializer, so every cache is built from its own get.
        fun createCache(): FilterCache = createCache(serializerProvider.get())

        override fun get(): FilterCache = createCache()

        companion object {
            @JvmStatic
            fun create(provider: Provider<FilterSerializer>): ClearCacheProvider = ClearCacheProvider(provider)

            @JvmStatic
            fun createCache(serializer: FilterSerializer): FilterCache =
                FilterCacheFactory.of(FilterInjectorModule.provideFilterCache(serializer))
        }
    }
}
