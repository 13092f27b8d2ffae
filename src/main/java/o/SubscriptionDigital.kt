/*
 * Turns the latest change set from an update flow into timeline positions for packet polling. The
 * init block overwrites changes with each update it receives; summary and poll read that field, so
 * they throw if called before the first update arrives.
 */
package o

import com.calmevan.inclass.common.packets.dto.PacketPollerResult
import com.raltabex.dto.timeline.SubsegmentV2
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.Seconds

class SubscriptionDigital @GoNoGo constructor(
    private val zoneFactory: ZoneFactory,
    private val contentLoader: ContentLoader,
    private val readyState: ReadyState,
    updateSource: UpdateSource,
    scopeOwner: ScopeOwner,
    dispatchers: DispatcherProvider,
) : DigitalSource {
    lateinit var changes: ChangeSet

    init {
        updateSource.updates()
            .onEach {
                changes = it
            }
            .flowOn(dispatchers.context())
            .launchIn(ScopeFactory.scopeFor(scopeOwner))
    }

    override fun summary(): String {
        return changes.needToFlatten().summary()
    }

    override fun poll(request: PollRequest): PacketPollerResult {
        val time: Seconds = zoneFactory.zoneAt(request.id(), changes.items().height(), changes.indexed())

        val allSubsegments = changes.items()
            .withDuration()
            .flatMap {
                // Items without subsegments add nothing; zero-length subsegments are dropped next.
                it.subsegments() ?: emptyList()
            }
            .filter { it.getLength() > 0 }

        /* last known (prev) subsegment not beyond current timeline time */
        val currentSubsegment = allSubsegments
            .findLast {
                // The comparison is strict: with ends at 10 and 20, a time of 15 or 20 picks the
                // first, and a time before 10 gives a null id.
                time.seconds > it.end()
            }?.getId()
        return PacketPollerResult(time.seconds, currentSubsegment)
    }

    override suspend fun latestDuration(): Double {
        // Falls back to 0.0 when nothing is loaded or the first item has no duration.
        return contentLoader.items().firstOrNull()?.duration() ?: 0.0
    }

    override fun isReady(): Boolean {
        return readyState.isReady()
    }

    /* position on the timeline where the subsegment ends */
    private fun SubsegmentV2.end(): Long {
        // An offset of 5 and a length of 3 end at 8.
        return getOffset() + getLength()
    }
}
