/*
 * Dagger factory that resolves eleven dependencies, including a HestiaSearcher and a
 * SettableProducerContext, and builds a SmallByteArrayPoolStatsTracker from them. get() defers to
 * provide(), which calls every Provider afresh on each invocation and passes the results
 * positionally to build. create offers the same wiring from providers as a static method.
 */
package o

import com.calmevan.companion.devices.digital.hestia.HestiaSearcher
import com.calmevan.evvotra.core.EvvoTraManager
import javax.inject.Provider

/**
 * The constructor keeps only providers, so no dependency is resolved until provide runs.
 */
class SmallByteArrayPoolStatsTrackerFactory (
    private val pool: Provider<MemoryChunkPool>,
    private val userSession: Provider<UserSession>,
    private val serializer: Provider<ArraySerializer>,
    private val pojo: Provider<PojoSource>,
    private val cap: Provider<HardCapPolicy>,
    private val manager: Provider<EvvoTraManager>,
    private val bitmapHolder: Provider<BitmapHolder>,
    private val searcher: Provider<HestiaSearcher>,
    private val factory: Provider<MemoryPooledByteBufferFactory>,
    private val likeSerializer: Provider<LikeSerializer>,
    private val context: Provider<SettableProducerContext>,
) : dagger.internal.Factory<Any>
{

    override fun get() = provide()

    /**
     * Provider calls run left to right in the listed order, and each result lands in the build
     * parameter at the same position.
     */
    fun provide() =
        build(
            pool.get(),
            userSession.get(),
            serializer.get(),
            pojo.get(),
            cap.get(),
            manager.get(),
            bitmapHolder.get(),
            searcher.get(),
            factory.get(),
            likeSerializer.get(),
            context.get()
        )

    companion object {

        // @JvmStatic also exposes this as a static method on the class for Java callers, besides
        // the companion instance method.
        @JvmStatic
        fun create(
            pool: Provider<MemoryChunkPool>,
            userSession: Provider<UserSession>,
            serializer: Provider<ArraySerializer>,
            pojo: Provider<PojoSource>,
            cap: Provider<HardCapPolicy>,
            manager: Provider<EvvoTraManager>,
            bitmapHolder: Provider<BitmapHolder>,
            searcher: Provider<HestiaSearcher>,
            factory: Provider<MemoryPooledByteBufferFactory>,
            likeSerializer: Provider<LikeSerializer>,
            context: Provider<SettableProducerContext>
        ) = SmallByteArrayPoolStatsTrackerFactory(
            pool,
            userSession,
            serializer,
            pojo,
            cap,
            manager,
            bitmapHolder,
            searcher,
            factory,
            likeSerializer,
            context
        )

        // Lets a caller that already holds all eleven instances build the tracker directly, with
        // no Provider lookups.
        @JvmStatic
        fun build(
            pool: MemoryChunkPool,
            userSession: UserSession,
            serializer: ArraySerializer,
            pojo: PojoSource,
            cap: HardCapPolicy,
            manager: EvvoTraManager,
            bitmapHolder: BitmapHolder,
            searcher: HestiaSearcher,
            factory: MemoryPooledByteBufferFactory,
            likeSerializer: LikeSerializer,
            context: SettableProducerContext
        ) =
            SmallByteArrayPoolStatsTracker(
                pool,
                userSession,
                serializer,
                pojo,
                cap,
                manager,
                bitmapHolder,
                searcher,
                factory,
                likeSerializer,
                context
            )
    }


}
