/*
 * Defines a closed hierarchy of messages carrying a companion device, a state change or count
 * data, so a `when` over them can be checked for exhaustiveness.
 */
package shared

import com.calmevan.common.dto.CompanionDevice

sealed class CompanionMessage {
    class DeviceMessage(val device: CompanionDevice) : CompanionMessage()

    sealed class StateMessage : CompanionMessage() {
        object Idle : StateMessage()
        object Pending : StateMessage()
        object Done : StateMessage()
        data class Toggle(val enabled: Boolean) : StateMessage() {
            override fun toString(): String = "values(cancel=$enabled)"
        }
    }

    sealed class CountMessage : CompanionMessage() {
        object Empty : CountMessage()
        data class CounterOnly(val counter: CountContext) : CountMessage() {
            override fun toString(): String = "INotificationSideChannel(cancelAll=$counter)"
        }
        /**
         * Unlike CounterOnly, this is not a data class, so equality compares identity rather than
         * counter and items.
         */
        class WithItems(val counter: CountContext, val items: List<CountItem>) : CountMessage()
    }
}
