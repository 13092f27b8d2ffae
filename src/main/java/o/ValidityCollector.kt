package o

import kotlinx.coroutines.flow.FlowCollector

class ValidityCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val client: GetTokenClient
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // While connected the result is always true; otherwise the incoming value is inverted.
        val valid = client.connectionState.let {
            when (it) {
                ConnectionState.Connected -> true
                else                      -> !value
            }
        }
        // Exactly one value is forwarded for each incoming value; none are dropped or added.
        collector.emit(valid)
    }
}
