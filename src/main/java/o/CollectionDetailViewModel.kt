/*
 * Loads the collection detail for the parameter's id, renders it into a Blur and publishes the
 * load status, which state combines with user class info and tiering info through the mapper.
 * start() reads requireParameter(), so the parameter must be set before it is called. The
 * remaining methods pass user actions on to the navigator, tracker and user store.
 */
package o

import androidx.lifecycle.viewModelScope
import com.calmevan.collections.digital.programs.CollectionDetailParameter
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.collections.ClassGroupDetailResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class CollectionDetailViewModel @Injectable constructor(
    private val repository: CollectionRepository,
    private val sectionsLoader: SectionsLoader,
    private val dispatchers: DispatcherProvider,
    private val blurRenderer: BlurRenderer,
    private val navigator: Navigator,
    private val tracker: Tracker,
    private val imageLoader: ImageLoader,
    private val stateSource: StateSource,
    private val userStore: UserStore,
    private val eventSource: EventSource,
    private val resultSource: ResultSource,
    contentSource: ContentSource,
    info: CollectionStateMapper,
) : BaseViewModel<CollectionDetailParameter>(), SizeChangeListener {

    /**
     * Holds only the raw load status. Consumers read state, which combine re-emits whenever any of
     * its three sources emits, once each source has emitted at least once.
     */
    private val _state = MutableStateFlow<LoadedValue<Blur, Throwable>>(LoadedValue.Idle)
    val state: Flow<LoadedValue<CollectionContent, Throwable>> =
        combine(
            _state,
            eventSource.userClassInfo(),
            contentSource.tieringInfo(),
            info::map
        )

    private var pendingSize: Int? = null
    /**
     * Starts at 100F and changes only through setSizeValue.
     */
    private var sizeValue: Float = 100F

    fun setSizeValue(size: Float) {
        sizeValue = size
    }

    fun setPendingSize(size: Int?) {
        pendingSize = size
    }

    fun getSizeValue(): Float = sizeValue


    override fun start() {
        loadFirstContent()
        intent()
        // Each update from stateSource refreshes the tracker, collected on the flow dispatcher for
        // the life of viewModelScope.
        stateSource.updates()
            .onEach {
                tracker.refresh()
            }
            .flowOn(dispatchers.flowDispatcher())
            .launchIn(viewModelScope)
    }

    fun intent() {
        val sectionKey = requireParameter().id
        viewModelScope.launch(dispatchers.launchDispatcher()) {
            // Every call, including a retry, first resets to Idle, so an earlier Success or
            // Failure is replaced before the new result arrives.
            _state.value = LoadedValue.Idle
            // Zips the collection detail with the section data and publishes the outcome
            runCatching {
                val mapper: (ClassGroupDetailResponse, SectionsLoader.Data) -> Blur = { response, data ->
                    response.sections.forEach {
                        // Each section's data reaches eventSource before the response is rendered.
                        eventSource.update(it.data)
                    }
                    blurRenderer.render(response, data)
                }
                // await suspends until the result arrives. Any exception, including one thrown
                // inside mapper, is caught by runCatching and published as Failure.
                `ArrayBuilders$FloatBuilder`.valueOf(
                    repository.getDetail(sectionKey),
                    sectionsLoader.load(),
                    mapper
                ).await()
            }.onSuccess {
                _state.value = LoadedValue.Success(it)
            }.onFailure {
                _state.value = LoadedValue.Failure(it)
            }
        }
    }

    /**
     * Does not reload the detail; only intent() does that.
     */
    fun refresh() {
        tracker.refresh()
        resultSource.refresh()
    }

    fun navigateTo(id: String) {
        navigator.navigate(id, NavigationSource.Collections.toNavigationOrigin())
    }

    fun track(id: String) {
        tracker.track(id)
    }

    fun save(id: String) {
        userStore.save(id, NavigationSource.Collections.key)
    }

    // Hands the first successfully loaded content to the image loader
    private fun loadFirstContent() {
        viewModelScope.launch(dispatchers.launchDispatcher()) {
            // first() stops collecting after one value, so the image loader runs once per start()
            // call.
            val content = state.successValues().first()
            imageLoader.load(content, requireParameter().source, requireParameter().origin)
        }
    }

}
