/*
 * Forwards true downstream for each credential info that carries a non-null token, and false
 * otherwise, including for null info.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ConnectedStateCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<CredentialStatus.Info?> {
    override suspend fun emit(value: CredentialStatus.Info?) {
        collector.emit(value?.token() != null)
    }
}
