/*
 * Fills a state flow from an optional phone string: null yields the model's default data as
 * Loaded, otherwise the model's check results are forwarded.
 */
package app

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PhoneNumberFlowCollector(
    private val number: PhoneNumberModel
) : suspend (FlowCollector<PhoneNumberModel.State>, String?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<PhoneNumberModel.State>,
        phone: String?
    ) {
        if (phone == null) {
            // Clears initialState before emitting, so there is no starting value when no phone is
            // given.
            number.initialState.value = null
            collector.emit(
                PhoneNumberModel.State.Loaded(
                    PhoneNumberModel.Data(number.defaultValue)
                )
            )
        } else {
            // Re-emits every state from checkPhoneNumber into this collector, suspending until
            // that flow completes.
            collector.emitAll(number.checkPhoneNumber(phone))
        }
    }
}
