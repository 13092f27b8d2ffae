/*
 * Builds a HardCapReached by taking one instance from each of eight injected providers and handing
 * them, in a fixed order, to combine. get() defers to provide(), which resolves every Provider at
 * call time. Each call may therefore yield fresh or shared dependencies, depending on how each
 * binding is scoped. create wraps providers into a factory, while combine builds directly from
 * instances that are already resolved.
 */
package o

import com.calmevan.evvotra.core.EvvoTraManager
import javax.inject.Provider

class PoolConfig(
    private val manager: Provider<EvvoTraManager>,
    private val reuse: Provider<ValueReuse>,
    private val serializer: Provider<ArraySerializer>,
    private val userSession: Provider<UserSession>,
    private val bitmapHolder: Provider<BitmapHolder>,
    private val cap: Provider<HardCapPolicy>,
    private val pool: Provider<MemoryChunkPool>,
    private val utf: Provider<Utf8Source>,
) : dagger.internal.Factory<Any>
{
    override fun get() = provide()

    fun provide(): HardCapReached
    {
        // Kotlin evaluates arguments left to right, so the providers are queried in the order
        // listed, matching combine's parameter order.
        return combine(
            manager.get(),
            reuse.get(),
            serializer.get(),
            userSession.get(),
            bitmapHolder.get(),
            cap.get(),
            pool.get(),
            utf.get()
        )
    }

    abstract class Builder : BuilderBase()

    companion object
    {
        @JvmStatic
        fun create(
            manager: Provider<EvvoTraManager>,
            reuse: Provider<ValueReuse>,
            serializer: Provider<ArraySerializer>,
            userSession: Provider<UserSession>,
            bitmapHolder: Provider<BitmapHolder>,
            cap: Provider<HardCapPolicy>,
            pool: Provider<MemoryChunkPool>,
            utf: Provider<Utf8Source>
        ): PoolConfig = PoolConfig(manager, reuse, serializer, userSession, bitmapHolder, cap, pool, utf)

        @JvmStatic
        fun combine(
            manager: EvvoTraManager,
            reuse: ValueReuse,
            serializer: ArraySerializer,
            userSession: UserSession,
            bitmapHolder: BitmapHolder,
            cap: HardCapPolicy,
            pool: MemoryChunkPool,
            utf: Utf8Source
        ): HardCapReached = HardCapReached(
            manager, reuse, serializer, userSession, bitmapHolder, cap, pool, utf
        )
    }
}
