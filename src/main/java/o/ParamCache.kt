/*
 * Remembers one string value per id and parameter pair, so callers can test whether a current
 * value equals the one stored. It also holds two helpers: a factory that builds a ProducerHolder
 * from a producer and a reader on each request, and a handler that forwards decision notifications
 * to ExperimentClient.
 */
package o

import com.optimizely.ab.notification.DecisionNotification
import com.optimizely.ab.notification.NotificationHandler
import javax.inject.Provider

class ParamCache @InjectConstructor constructor() {

    // Values keyed by (id, param).
    private val map = HashMap<Pair<String, String>, String>()

    /**
     * A later put for the same id and param replaces the earlier value.
     */
    fun put(id: String, value: String, param: String) {
        map[Pair(id, param)] = value
    }

    /**
     * Returns false when no value was stored for the pair, since current is non-null.
     */
    fun matches(id: String, current: String, param: String): Boolean =
        map[Pair(id, param)] == current

    fun clear() = map.clear()

    class ProducerFactory(
        private val producerProvider: Provider<ValueProducer<StoredState>>,
        private val readerProvider: Provider<Reader>,
    ) : ObjectFactory<ProducerHolder> {

        companion object {
            @JvmStatic
            fun of(
                producerProvider: Provider<ValueProducer<StoredState>>,
                readerProvider: Provider<Reader>,
            ): ProducerFactory = ProducerFactory(producerProvider, readerProvider)

            @JvmStatic
            fun newInstance(
                producer: ValueProducer<StoredState>,
                reader: Reader,
            ): ProducerHolder = ProducerHolder(producer, reader)
        }

        override fun get(): ProducerHolder = create()

        // Both providers are asked again on every call, so each get yields a new holder.
        fun create(): ProducerHolder = newInstance(
            producerProvider.get(),
            readerProvider.get(),
        )
    }

    class DecisionHandler(
        @JvmField val client: ExperimentClient
    ) : NotificationHandler<DecisionNotification> {

        override fun handle(notification: DecisionNotification?) {
            ExperimentClient.onDecision(client, notification)
        }
    }
}
