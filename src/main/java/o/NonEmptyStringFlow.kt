package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class NonEmptyStringFlow(
    private val upstream: Flow<String>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect wraps the downstream collector, mapping upstream strings one to one.
        upstream.collect(NonEmptyStringCollector(collector))
    }
}
