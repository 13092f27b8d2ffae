/*
 * Adapter collector for PropertyFlow; each upstream item yields exactly one downstream emit, in
 * order.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class PropertyCollector<T>(
    private val collector: FlowCollector<SettableBeanProperty>,
    private val deserializer: StdKeyDeserializer.StringCtorKeyDeserializer
) : FlowCollector<T> {

    // Maps each received item to a property and passes it downstream.
    override suspend fun emit(value: T) {
        // Throws ClassCastException for any other item type and NullPointerException when valueOf
        // is null.
        val _result = (value as LinearLayoutManager.AnchorInfo<*>).valueOf!!
        collector.emit(
            StdKeyDeserializer.StringCtorKeyDeserializer.values(deserializer)
                .values(_result as callExternalOnClickListener.Default)
        )
    }
}
