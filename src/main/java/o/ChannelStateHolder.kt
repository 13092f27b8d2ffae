/*
 * Keeps the latest channel load in one state flow that every loader writes and every reader
 * derives from. refresh, fetchChannel and loadUnwrapped take the repository flow's single value
 * and publish it; getChannel and hasChannels map that state for consumers.
 */
package o

import o.LoadedValue as LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

class ChannelStateHolder @Inject constructor(
    private val repository: Repository,
    private val scope: ApplicationScope,
    private val dispatchers: DispatcherProvider,
) {

    /**
     * Starts Idle; concurrent loads overwrite each other in the order they finish.
     */
    private val mutableState = MutableStateFlow<LoadState<Channels, Throwable>>(LoadState.Idle)

    fun getState(): Flow<LoadState<Channels, Throwable>> = mutableState

    // First item of the latest successful load; null after a failure or an empty load.
    fun getChannel(): Flow<ChannelItem?> = mutableState.scan(null as ChannelItem?) { old, new ->
        when (new) {
            is LoadState.Success -> new.channels.items.firstOrNull()
            is LoadState.Failure -> null
            else -> old
        }
    }

    /**
     * Idle, Failure and a Success with zero items all emit false.
     */
    fun hasChannels(): Flow<Boolean> = flow {
        getState().collect {
            emit(it is LoadState.Success && it.channels.items.isNotEmpty())
        }
    }

    fun refresh(clearState: Boolean = true) {
        // With clearState false, readers keep the previous value until the new load finishes.
        if (clearState) mutableState.value = LoadState.Idle
        scope.launch(dispatchers.io()) {
            // single() throws when the flow emits zero or several values, which ends in Failure.
            runCatching { repository.loadChannels().single() }
                .onSuccess { mutableState.value = LoadState.Success(it) }
                .onFailure { mutableState.value = LoadState.Failure(it) }
        }
    }

    fun requestUnwrapped(channels: List<ChannelItem>) {
        scope.launch(dispatchers.io()) { loadUnwrapped(channels) }
    }

    suspend fun hasAccess(id: String): Boolean {
        // Any failure, including a flow without exactly one value, counts as no access.
        return runCatching { repository.observeAccess(id).single() }
            .getOrDefault(false)
    }

    suspend fun fetchChannel(type: String, code: String, query: String): FetchResult {
        return try {
            repository.fetchChannel(type, code, query).single().also {
                // Only a Loaded result replaces the state; other results and exceptions leave it
                // unchanged.
                if (it is FetchResult.Loaded) mutableState.value = LoadState.Success(it.channels)
            }
        } catch (ignored: Throwable) {
            FetchResult.Unavailable
        }
    }

    suspend fun loadUnwrapped(ids: List<ChannelItem>): UnwrappedResult {
        return try {
            // A null joinTokens or onDemand on any item throws, so the whole call returns Empty.
            repository.fetchUnwrapped(ids.map { it.content.joinTokens!!.onDemand!! }).single().also {
                if (it is UnwrappedResult.Loaded) mutableState.value = LoadState.Success(it.channels)
            }
        } catch (ignored: Throwable) {
            UnwrappedResult.Empty
        }
    }

}
