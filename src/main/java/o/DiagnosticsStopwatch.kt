/*
 * Sends the elapsed time between milestones of a series to the tracker as "Timers" events.
 * reportSeries picks which milestone pairs to measure, and report sends one event per pair. The
 * reported set is shared across calls, so each event's first-time flag depends on which pairs were
 * sent before.
 */
package o

import kotlin.time.Duration

class DiagnosticsStopwatch(private val tracker: Tracker) {

    private val reported = mutableSetOf<MilestoneKey>() // Keep track of all reported milestones

    // WARNING: We rely on the assumption that milestones are ordered to calculate the
    // differences between them
    fun reportSeries(writer: MilestoneSeries, pairingMode: PairingMode = PairingMode.FromFirst) {
        when (writer.milestones.size) {
            0, 1 -> println("DiagnosticsStopwatch#reportSeries failed, too few milestones")
            // Exactly two milestones skip the pairing, because Cyclic would otherwise report
            // (first, last) twice.
            2 -> report(writer.screen, writer.milestones.first(), writer.milestones.last(), writer.pageSlug)
            else -> {
                val pairs = when(pairingMode) {
                    // For milestones A, B, C, Cyclic yields (A,B), (B,C), (A,C), while FromFirst
                    // yields (A,B), (A,C).
                    PairingMode.Cyclic -> writer.milestones.cyclic()
                    PairingMode.FromFirst -> writer.milestones.fromFirst()
                }
                pairs.forEach { (start, end) ->
                    report(writer.screen, start, end, writer.pageSlug)
                }
            }
        }
    }

    sealed class PairingMode {
        object Cyclic : PairingMode()
        object FromFirst : PairingMode()
    }

    // Consecutive pairs, closed by a pair from the first to the last element
    private fun <T> List<T>.cyclic(): List<Pair<T, T>> = pairs() + Pair(this.first(), this.last())
    // The first element paired with each of the following ones
    private fun <T> List<T>.fromFirst(): List<Pair<T, T>> = drop(1).map { Pair(first(), it) }

    internal fun report(
        screen: ScreenInfo,
        start: MilestoneSeries.Milestone,
        end: MilestoneSeries.Milestone,
        pageSlug: String?
    ) {
        val screenName = screen.screenName
        val pageName = screen.pageName
        val elapsedTime: Duration = end.ts - start.ts
        // A negative duration is only logged; the event is still sent with a negative millisecond
        // value.
        if (elapsedTime.isNegative()) {
            println("Negative time between milestones '${start.checkpoint.name}' and '${end.checkpoint.name}' for '$pageName'. The milestones may be out of order!")
        }
        val milestoneKey = MilestoneKey(pageName, start.checkpoint, end.checkpoint)
        val properties = buildMap<String, Any> {
            put("Screen Name", screenName)
            put("Start Milestone", start.checkpoint.name)
            put("End Milestone", end.checkpoint.name)
            put("Elapsed Time in Milliseconds", elapsedTime.inWholeMilliseconds)
            // This is read before reported.add at the end, so only the first report of a
            // page/start/end triple gets true.
            put("First Time For App Instance", !reported.contains(milestoneKey))
            // Only the end milestone's metadata is added, after the fixed keys, so a matching
            // metadata key overwrites them.
            putAll(end.metadata)
            if (pageSlug != null)
                put("Page Slug", pageSlug)
        }
        tracker.trackEvent("Timers", pageName, properties)
        reported.add(milestoneKey)
    }

    /**
     * The key leaves out screenName and pageSlug, so reports differing only in those share the
     * first-time flag.
     */
    private data class MilestoneKey(val pageName: String, val start: Checkpoint, val end: Checkpoint)

    companion object {
        // Pairs of neighbouring elements: (0, 1), (1, 2), ...
        private fun <T> List<T>.pairs(): List<Pair<T, T>> {
            val first = this.firstOrNull()
            val second = this.getOrNull(1)
            val seed: Pair<T, T> = if (first != null && second != null) Pair(first, second) else return emptyList()
            // runningFold keeps the seed, so A, B, C, D yields (A,B), (B,C), (C,D).
            return this.drop(2).runningFold(seed) { mostRecent, point ->
                Pair(mostRecent.second, point)
            }
        }
    }
}
