package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ChannelNameFlow(
    private val source: Flow<Any>,
    private val channelName: String,
    private val companion: LoginClient.Companion
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Every collection wraps the caller's collector, mapping each source item through its
        // channel token.
        source.collect(collector = CollectingCollector(collector = collector, channelName, companion = companion))
    }
}
