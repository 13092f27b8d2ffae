package app

import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

/**
 * Loads the completed programs and exposes them as a page state.
 */
class CompletedProgramsViewModel @Injected constructor(
    private val deviceSource: DeviceSource,
    private val eventBus: EventBus,
    private val dispatchers: DispatcherProvider,
    private val filterMapper: IItemMapper,
    private val navigator: INavigator,
    private val resultHolder: ResultHolder
) : BaseDeserializer(), Initializable {
    /**
     * Starts as Result.Loading. Only loadPages replaces it, with Success or Error, and later loads
     * never set it back to Loading.
     */
    private val pages = MutableStateFlow<Result<ItemList, Throwable>>(Result.Loading)

    /**
     * Exposes the page state as a read-only flow.
     */
    val flow: Flow<Result<ItemList, Throwable>> = pages

    override fun initialize() {
        // Each refresh event launches a new load in scope, and the collection lasts as long as
        // scope does.
        val flow = eventBus.refreshes()
        flow
            .onEach { loadPages() }
            .flowOn(dispatchers.io())
            .launchIn(scope)

        // The first load runs right away, without waiting for a refresh event.
        loadPages()
    }

    fun sync() {
        launchSync()
    }

    fun onItemClicked(item: ProgramItem) {
        navigator.navigate(item.navigationArgs(), NavigationSource.ProgramsCompletedScreen)
    }

    fun reload() {
        loadPages()
    }

    fun refresh() {
        // Nothing loads here directly; a load follows only if the bus delivers this request to the
        // refreshes subscription set up in initialize.
        eventBus.requestRefresh()
    }

    /**
     * Retrieves the completed programs and sets [pages] to the mapped items or an error.
     */
    private fun loadPages() {
        scope.launch(dispatchers.io()) {
            runCatching {
                // single() throws if the flow is empty or emits more than once; runCatching turns
                // that into Result.Error.
                deviceSource.completedPrograms().single()
            }.fold(
                onSuccess = {
                    pages.value = if (it.hasError()) {
                        // A flagged response becomes an Error with a bare Throwable and no
                        // message.
                        Result.Error(Throwable())
                    } else Result.Success(ItemList(
                        filterMapper.map(it.data!!)
                    ))
                },
                onFailure = {
                    pages.value = Result.Error(it)
                }
            )
        }
    }

    /**
     * The returned Job lets a caller wait on or cancel the sync; sync() discards it.
     */
    fun launchSync(): Job = scope.launch(dispatchers.main()) {
        resultHolder.sync()
    }
}
