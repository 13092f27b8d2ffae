package o

/**
 * Maps each incoming [SettingsScreenData.Content] to its payload and passes it on.
 */
class PayloadCollector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<SettingsPayload>
) : kotlinx.coroutines.flow.FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not Content throws ClassCastException and ends collection.
        val payload = (value as SettingsScreenData.Content).toPayload()
        collector.emit(payload)
    }
}
