/*
 * Forwards each value downstream as SettingsEvent.LoginRequested, one event per value.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class LoginRequestCollector<T>(private val collector: FlowCollector<SettingsEvent.LoginRequested>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Throws ClassCastException unless the value is a LoginRequest.
        val request = value as LoginRequest;
        collector.emit(SettingsEvent.LoginRequested(
            request
        ));
    }
}
