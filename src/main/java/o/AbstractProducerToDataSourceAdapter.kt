/*
 * Builds a ProducerSequence from three injected providers. Every call to create() or get() calls
 * get() on each provider again. The static createSequence does the construction itself, so callers
 * that already hold the three instances can skip the providers.
 */
package o

import javax.inject.Provider

class AbstractProducerToDataSourceAdapter(
          private val serializerProvider: Provider<SerializerSource>,
          private val referencedProvider: Provider<ReferencedSource>,
          private val notifierProvid: Provider<DeveloperErrorNotifier>
): InstanceFactory<Any> {

    fun create(): ProducerSequence {
        // The providers are read in argument order (serializer, referenced, notifier), which
        // matches createSequence's parameter order.
        return createSequence(
            serializerProvider.get(),
            referencedProvider.get(),
            notifierProvid.get()
        )
    }

    override fun get(): ProducerSequence = create()

    companion object {

        @JvmStatic
        fun of(serializerProvider: Provider<SerializerSource>, referencedProv: Provider<ReferencedSource>, notifierProv: Provider<DeveloperErrorNotifier>
        ): AbstractProducerToDataSourceAdapter {
            return AbstractProducerToDataSourceAdapter(serializerProvider, referencedProv, notifierProv)
        }

        @JvmStatic
        fun createSequence(notifier: SerializerSource, config: ReferencedSource, errorNotifier: DeveloperErrorNotifier
        ): ProducerSequence {
            return ProducerSequence(notifier, config, errorNotifier)
        }
    }
}
