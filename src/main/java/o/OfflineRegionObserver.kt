/*
 * Turns per-region token flows from the repository into exactly one Cutover, ChunkPool or
 * Identity. Each public method wraps a repository flow in a private Flow whose collector maps
 * every token key through the mapper, then takes the single result with single(). Cutover results
 * are published on the state flow, which starts at Loading. updateCutover resets it to Loading
 * before each fetch, and resolveIdentity overwrites it when an identity is found.
 */
package o

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.single

class OfflineRegionObserver @Injected constructor(private val tokenRepository: TokenRepository, private val settings: Settings, private val mapper: TokenMapper) {
    /**
     * Holds the latest cutover outcome; only this class writes it, and callers read it through
     * state.
     */
    private val _state: MutableStateFlow<DataState<Cutover, Throwable>> =
            MutableStateFlow(DataState.Loading)
    val state: StateFlow<DataState<Cutover, Throwable>> = _state

    /**
     * An empty or multi-token flow, a null key or a mapper error all end as Failure instead of
     * escaping to the caller.
     */
    suspend fun updateCutover(region: String) {
        _state.value = DataState.Loading
        val new =
                try {
                    val cutover = CutoverFlow(tokenRepository.cutoverTokens(region), this).single()
                    DataState.Success(cutover)
                } catch (e: CancellationException) {
                    // Rethrown so cancellation keeps propagating; the state then stays at Loading
                    // rather than becoming Failure.
                    throw e
                } catch (t: Throwable) {
                    DataState.Failure(t)
                }
        _state.value = new
    }

    suspend fun loadPool(region: String): ChunkPool {
        // Any failure, including single() finding zero or several tokens, yields
        // ChunkPool.UNKNOWN.
        return runCatching { PoolFlow(tokenRepository.poolTokens(region), this).single() }
                .getOrDefault(ChunkPool.UNKNOWN)
    }

    suspend fun resolveIdentity(region: String, token: String): Identity {
        // Falls back to Identity.Unknown on any failure, so only a Found result changes the state.
        val identity =
                runCatching { IdentityFlow(tokenRepository.identityTokens(token, region), this).single() }
                        .getOrDefault(Identity.Unknown)

        // A found identity also publishes its cutover as the current state
        if (identity is Identity.Found) {
            _state.value = DataState.Success(identity.user())
        }

        return identity
    }

    private class IdentityFlow(private val source: Flow<AuthToken<ImplicitFlag.Key>>, private val observer: OfflineRegionObserver) :
            Flow<Identity> {

        /**
         * The repository flow runs only when this is collected, and each token passes through the
         * mapping collector.
         */
        override suspend fun collect(collector: FlowCollector<Identity>) {
            source.collect(TokenMappingCollector(collector, observer))
        }
    }

    private class CutoverFlow(private val source: Flow<AuthToken<TypeAttributes.Key>>, private val observer: OfflineRegionObserver) :
            Flow<Cutover> {

        override suspend fun collect(collector: FlowCollector<Cutover>) {
            source.collect(CutoverCollector(collector, observer))
        }
    }

    private class PoolFlow(private val source: Flow<AuthToken<BucketedSize.Key>>, private val observer: OfflineRegionObserver) :
            Flow<ChunkPool> {

        override suspend fun collect(collector: FlowCollector<ChunkPool>) {
            source.collect(PoolCollector(collector, observer))
        }
    }

    class TokenMappingCollector(private val collector: FlowCollector<Identity>, private val observer: OfflineRegionObserver) :
            FlowCollector<AuthToken<ImplicitFlag.Key>> {

        override suspend fun emit(value: AuthToken<ImplicitFlag.Key>) {
            val cutover =
                    observer.mapper.identify(value.key!!, observer.settings.current())
            collector.emit(cutover)
        }
    }

    class CutoverCollector(private val collector: FlowCollector<Cutover>, private val observer: OfflineRegionObserver) :
            FlowCollector<AuthToken<TypeAttributes.Key>> {

        override suspend fun emit(value: AuthToken<TypeAttributes.Key>) {
            val cutover =
                    observer.mapper.toCutover(value.key!!, observer.settings.current())
            collector.emit(cutover)
        }
    }

    class PoolCollector(private val collector: FlowCollector<ChunkPool>, private val observer: OfflineRegionObserver) :
            FlowCollector<AuthToken<BucketedSize.Key>> {

        override suspend fun emit(value: AuthToken<BucketedSize.Key>) {
            // Unlike the other collectors, the pool depends only on the key, not on settings.
            val pool = observer.mapper.poolFor(value.key!!)
            collector.emit(pool)
        }
    }
}
