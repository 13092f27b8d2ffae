/*
 * Dagger factories for this chain: the outer one reads a listener, a finished handler, a resize
 * producer and extra keys from providers and builds a QualifiedResourceFetchProducer. The nested
 * one reads that producer from a provider and wraps it in a ProducerWrapper. The static create
 * methods build the factories, while newInstance and wrap build the objects directly from given
 * values.
 */
package o

import javax.inject.Provider

class RemoveImageTransformMetaDataProducer(
    private val listenerProvider: Provider<ProducerListener>,
    private val finishedProvider: Provider<RequestFinishedHandler>,
    private val producerProvider: Provider<ResizeAndRotateProducer>,
    private val keysProvider: Provider<ProducerContext.ExtraKeys>,
) : dagger.internal.Factory<QualifiedResourceFetchProducer> {

    /**
     * Each get call asks every provider again, so a new producer is built per call unless the
     * providers themselves hand back shared instances.
     */
    override fun get(): QualifiedResourceFetchProducer {
        return createFetchProducer()
    }

    /**
     * The four values are passed positionally to newInstance, so their order here must match its
     * parameter order and the QualifiedResourceFetchProducer constructor.
     */
    fun createFetchProducer(): QualifiedResourceFetchProducer {
        return newInstance(
            listenerProvider.get(),
            finishedProvider.get(),
            producerProvider.get(),
            keysProvider.get(),
        )
    }

    class RemoveImageTransformMetaDataConsumer(
        private val producerProvider: Provider<QualifiedResourceFetchProducer>,
    ) : dagger.internal.Factory<ProducerWrapper> {

        /**
         * Likewise builds a new ProducerWrapper on each call, around whatever the producer
         * provider returns at that moment.
         */
        override fun get(): ProducerWrapper {
            return wrapper()
        }

        fun wrapper(): ProducerWrapper {
            return wrap(
                producerProvider.get(),
            )
        }

        companion object {

            @JvmStatic
            fun create(producerProvider: Provider<QualifiedResourceFetchProducer>): RemoveImageTransformMetaDataConsumer {
                return RemoveImageTransformMetaDataConsumer(producerProvider)
            }

            @JvmStatic
            fun wrap(producer: QualifiedResourceFetchProducer): ProducerWrapper {
                return ProducerWrapper(producer)
            }
        }
    }

    companion object {

        @JvmStatic
        fun create(
            listenerProvider: Provider<ProducerListener>,
            finishedProvider: Provider<RequestFinishedHandler>,
            producerProvider: Provider<ResizeAndRotateProducer>,
            keysProvider: Provider<ProducerContext.ExtraKeys>,
        ): RemoveImageTransformMetaDataProducer {
            return RemoveImageTransformMetaDataProducer(
                listenerProvider,
                finishedProvider,
                producerProvider,
                keysProvider,
            )
        }

        /**
         * Skips the providers, for callers that already hold all four dependencies.
         */
        @JvmStatic
        fun newInstance(
            listener: ProducerListener,
            finished: RequestFinishedHandler,
            producer: ResizeAndRotateProducer,
            keys: ProducerContext.ExtraKeys,
        ): QualifiedResourceFetchProducer {
            return QualifiedResourceFetchProducer(listener, finished, producer, keys)
        }
    }
}
