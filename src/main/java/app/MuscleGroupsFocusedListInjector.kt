/*
 * Wires a MuscleGroupsFocusedList: a companion function assigns its delegate, and a nested factory
 * builds a ValueReader from a context and a serializer taken from providers. The factory can be
 * made through its static create function or its constructor, and get routes through reader to
 * createReader. The nested Action interface declares one perform callback.
 */
package app

import com.calmevan.movements.digital.bodyfocus.MuscleGroupsFocusedList
import javax.inject.Provider

class MuscleGroupsFocusedListInjector : FormatVisitor<MuscleGroupsFocusedList> {
    interface Action {
        fun perform()
    }

    class ValueReaderFactory(
        private val contextProvider: Provider<ProducerContext>,
        private val serializerProvider: Provider<ArraySerializer>
    ) : ProvisionFactory<ValueReader> {
        /**
         * Each call asks both providers again and constructs a new reader, so no reader is cached
         * between calls.
         */
        override fun get(): ValueReader = reader()

        fun reader(): ValueReader =
            createReader(
                contextProvider.get(),
                serializerProvider.get()
            )

        companion object {
            @JvmStatic
            fun create(
                contextProvider: Provider<ProducerContext>,
                serializerProvider: Provider<ArraySerializer>
            ) = ValueReaderFactory(contextProvider, serializerProvider)

            // Builds a reader from values already resolved, without providers; reader() ends here
            // after fetching its arguments.
            @JvmStatic
            fun createReader(
                context: ProducerContext,
                serializer: ArraySerializer
            ): ValueReader = ValueReader(context, serializer)
        }
    }

    companion object {
        /**
         * Sets the given delegate on the given [MuscleGroupsFocusedList]
         *
         * @param listToAssignDelegate List to assign a delegate
         * @param delegate [ParserDelegate] to assign to the list
         */
        @JvmStatic
        fun injectDelegate(
            listToAssignDelegate: MuscleGroupsFocusedList,
            delegate: ParserDelegate
        ) {
            listToAssignDelegate.delegate = delegate
        }
    }
}
