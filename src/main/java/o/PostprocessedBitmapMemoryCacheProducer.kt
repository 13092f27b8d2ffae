/*
 * Dagger factory that resolves a Consumer and a ConnectionStateHolder from their providers and
 * builds a PartialDiskCacheProducer from them. create wraps the providers, while build works on
 * resolved instances.
 */
package o

import javax.inject.Provider

class PostprocessedBitmapMemoryCacheProducer (
    private val consumer: Provider<Consumer>,
    private val connectionState: Provider<ConnectionStateHolder>,
) : dagger.internal.Factory<Any>
{

    override fun get() = provide()

    fun provide() =
        build(consumer.get(), connectionState.get())

    /**
     * Declares seven no-argument lifecycle operations with no return values, for implementers to
     * supply.
     */
    interface CachedPostprocessorConsumer {
        fun start()

        fun stop()

        fun pause()

        fun resume()

        fun reset()

        fun release()

        fun clear()
    }

    companion object
    {
        @JvmStatic
        fun create(
            consumer: Provider<Consumer>,
            connectionState: Provider<ConnectionStateHolder>,
        )  =
            PostprocessedBitmapMemoryCacheProducer(consumer, connectionState)

        @JvmStatic
        fun build(
            consumer: Consumer,
            connectionState: ConnectionStateHolder,
        ) =
            PartialDiskCacheProducer(consumer, connectionState)
    }
}
