package o

import kotlinx.coroutines.flow.FlowCollector

public class NonEmptyStringCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Empty strings become null; whitespace-only strings pass through unchanged.
        val result = if (value.isNotEmpty()) {
            value
        } else {
            null
        }
        collector.emit(result)
    }
}
