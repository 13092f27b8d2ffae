package o

/**
 * Reports the time elapsed between timeline milestones.
 */
class MagicApiIntrinsics @InjectConstructor constructor(
    /**
     * Reporter to which to send reported events.
     */
    private val reporter: Reporter
) {

    /**
     * Set of timer keys containing keys we've already sent.
     */
    private val seenKeys = mutableSetOf<TimerKey>()

    /**
     * Report a series
     *
     * @param timeline Timeline to report
     * @param strategy Strategy to use to determine what events to report. The default, [Strategy.FromStart], reports
     * From Start to First, From Start to Second, From Start to Third, ... From Start to Last. The other option,
     * [Strategy.Chained], reports From Start to First, First to Second, Second to Third, ... Second-To-Last to Last,
     * and then From Start to Last.
     */
    fun report(timeline: Timeline, strategy: Strategy = Strategy.FromStart) {
        val milestones: List<Timeline.Mark> = timeline.marks

        // Fewer than two marks gives no interval, so nothing is reported. With exactly two, the
        // strategy is ignored: Chained would otherwise report the same first-to-last pair twice.
        if (milestones.size == 0 || milestones.size == 1) {
            println("DiagnosticsStopwatch#reportSeries failed, too few milestones")
            return
        } else if (milestones.size == 2) {
            // Special-case: If they only report two, we'll always record the overall time elapsed
            // between start and end.
            recordInterval(timeline.series, milestones.first(), milestones.last(), null, timeline.pageSlug)
        } else {
            pairsOf(milestones, strategy)
                .forEach { pair ->
                    recordInterval(timeline.series, pair.start, pair.end, pair.previous, timeline.pageSlug)
                }
        }
    }

    /**
     * Build a map representing the interval between [start] and [end] and send it to the [reporter].
     */
    fun recordInterval(
        series: Series,
        start: Timeline.Mark,
        end: Timeline.Mark,
        previous: Timeline.Mark?,
        pageSlug: String?
    ) {
        val screenName = series.screenName
        val name = series.name

        val elapsedTime = end.time - start.time
        // A negative interval is still reported; it is only logged here.
        if (elapsedTime.isNegative()) {
            println(
                "Negative time between milestones '${start.milestone.name}' and " +
                        "'${end.milestone.name}' for '$name'. The milestones may be out of order!"
            )
        }

        val timerKey = TimerKey(name, start.milestone, end.milestone)

        val dimensions = buildMap<String, Any> {
            put("Screen Name", screenName)
            put("Start Milestone", start.milestone.name)
            put("End Milestone", end.milestone.name)
            put("Last Reported End Milestone", previous?.milestone?.name ?: "N/A")
            // inWholeMilliseconds truncates toward zero, so 1.9 ms reports as 1.
            put("Elapsed Time in Milliseconds", elapsedTime.inWholeMilliseconds)
            put("First Time For App Instance", !seenKeys.contains(timerKey))
            // Keys in end.data replace the fixed dimensions above. A "Page Slug" entry is in turn
            // replaced when pageSlug is not null.
            putAll(end.data)
            if (pageSlug != null) {
                put("Page Slug", pageSlug)
            }
        }

        reporter.report(
            category = "Timers",
            action = name,
            data = dimensions
        )

        // This is added only after the report, so the check above marks the first report of each
        // key as true for this instance.
        seenKeys.add(timerKey)
    }

    /**
     * Pairs.
     */
    companion object PairBuilder {

        /**
         * Generate the series. This will result in a list of pairs, with each pair being represented by `first`
         * being the start of the pair and `second` being the end of the pair.
         */
        private fun pairsOf(marks: List<Timeline.Mark>, strategy: Strategy): List<MarkPair> {
            val firstTwoPairs =
                marks.firstOrNull()?.let { first ->
                    marks.getOrNull(1)?.let { second ->
                        MarkPair(first, second, null)
                    }
                }
            val pairs: List<MarkPair> = if (null == firstTwoPairs) {
                emptyList()
            } else {
                // Every further mark ends a new pair; the strategy decides where that pair starts.
                marks.drop(2).runningFold(firstTwoPairs) { (_, previousEnd), milestone ->
                    MarkPair(
                        when (strategy) {
                            // previousEnd is the end of the pair built just before, so the chained
                            // intervals touch end to end.
                            Strategy.Chained -> previousEnd
                            Strategy.FromStart -> firstTwoPairs.start
                        },
                        milestone,
                        previousEnd
                    )
                }
            }
            // This pair needs at least one mark. For marks A,B,C,D, Chained gives (A,B), (B,C),
            // (C,D) and then (A,D), with the overall pair having no previous mark.
            return if (strategy == Strategy.Chained) {
                pairs + MarkPair(marks.first(), marks.last(), null)
            } else {
                pairs
            }
        }
    }

    internal data class MarkPair(
        val start: Timeline.Mark,
        val end: Timeline.Mark,
        val previous: Timeline.Mark?
    )

    sealed class Strategy {
        /**
         * From Start to First, From Start to Second, From Start to Third, ...
         */
        data object FromStart : Strategy()

        /**
         * From Start to First, First to Second, Second to Third, ..., then From Start to Last.
         */
        data object Chained : Strategy()
    }

    /**
     * The way we identify a given timer. This is the name of the Series, plus the start and end milestones.
     */
    private data class TimerKey(
        private val name: String,
        private val start: Milestone,
        private val end: Milestone
    ) {
        /**
         * This hashes the same three fields that equals compares, keeping set lookups consistent.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + start.hashCode()
            result = 31 * result + end.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TimerKey) return false

            if (name != other.name) return false
            if (start != other.start) return false
            if (end != other.end) return false

            return true
        }
    }
}
