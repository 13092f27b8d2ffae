package o

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Provider

/**
 * Subclasses decide whether sections get headers and which model each item gets; the shared
 * controller calls back into them to build every model.
 */
abstract class CollectionModelHost(
    flowSourceProvider: Provider<FlowHolder>,
    private val contextProvider: ContextProvider,
    private val bitmap: BitmapHolder
) :
    ViewDelegate() {

    val flowSource: FlowHolder = flowSourceProvider.get()
    protected val recycler: RecyclerView by views().bind(R.id.collection_detail_recycler, RecyclerView::class)
    /**
     * The controller is handed this host while it is still being built, but it only calls back
     * once data arrives through setData.
     */
    protected val controller: TypedEpoxyController<LoadedValue<Data, Throwable>> = CollectionModelController(this)

    open fun bind(data: Data) = Unit

    /**
     * Define if a model header should be shown at the top of each section of models.
     */
    abstract fun showSectionHeaders(): Boolean

    /**
     * Get the model that should be displayed for a single item.
     */
    abstract fun buildItemModel(
        sectionIndex: Int,
        modelIndex: Int,
        item: ProgramItem,
        sectionsSize: Int,
        sectionItemsSize: Int
    ): Model

    /**
     * Collects the data flow on the context provider's dispatcher and passes every emitted value
     * to [handleLoadedData], within the scope of the provided [lifecycleHost].
     */
    protected fun observe(lifecycleHost: LifecycleHost) {
        // flowOn moves only the upstream work to that dispatcher, while handleLoadedData runs in
        // the lifecycle scope, and collection stops when that scope is cancelled.
        flowSource.flow()
            .flowOn(contextProvider.dispatcher())
            .onEach(::handleLoadedData)
            .launchIn(LifecycleScopes.scopeOf(lifecycleHost))
    }

    protected open fun handleLoadedData(data: LoadedValue<Data, Throwable>) {
        // Every emission, including Loading and Error, rebuilds the whole model list.
        controller.setData(data)
    }

    /**
     * Release the [recycler] before the base class tears down.
     */
    override fun tearDown() {
        RecyclerViews.release(recycler)

        super.tearDown()
    }

    fun bitmapOf(): BitmapHolder = bitmap
}
