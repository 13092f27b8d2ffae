/*
 * Coroutine body that takes a value from the deserializer, turns it into a property flow, and
 * stores the one property or the thrown error in a holder from the deserializer.
 */
package o

import kotlin.Unit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.single

internal class FilterUpdater(
    private val deserializer: StdKeyDeserializer.StringCtorKeyDeserializer
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val _result = deserializer.disconnect().valueOf()
        val mutablePropertyFlow = StdKeyDeserializer.StringCtorKeyDeserializer.valueOf(deserializer)
        // Publishes the single loaded property, or the failure, to the state flow.
        val sneaky: BeanPropertyFilter<SettableBeanProperty> = try {
            val propertyResult = StdKeyDeserializer.StringCtorKeyDeserializer.INotificationSideChannel(deserializer)
                .values(_result)
            // single() throws when the flow emits zero items or more than one, so both cases land
            // in the catch branch.
            BeanPropertyFilter.cancelAll(PropertyFlow(propertyResult, deserializer).single())
        } catch (t: Throwable) {
            BeanPropertyFilter.cancel(t)
        }
        mutablePropertyFlow.value = sneaky
    }
}
