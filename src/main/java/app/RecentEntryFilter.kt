/*
 * Builds summaries from the items that EntryDates.since keeps for a cutoff three days before the
 * current time. toEntry picks each entry's top-scoring option and builds stats and a state from
 * that option's slots. Entries without options are dropped. Both the stats and the state rely on
 * countMatching's tally of TAKEN slots.
 */
package app

import org.joda.time.DateTime

class RecentEntryFilter @Injectable constructor() {
    fun filterRecent(raw: List<EntrySource.Item>): List<EntrySummary> {
        val threshold = DateTime.now().minusDays(3)
        val recent = EntryDates.since(raw, threshold)
        val entries = ArrayList<EntrySummary>()
        for (blob in recent) {
            val entry = toEntry(blob.entry()) ?: continue
            entries.add(entry)
        }
        return entries
    }

    private fun toEntry(p0: Entry): EntrySummary? {
        // Picks the option with the highest score; on ties the first one wins.
        var best: Entry.Option? = null
        // Because of the null check, the first option is always taken, even if its score equals
        // Int.MIN_VALUE.
        var bestMaxX = Int.MIN_VALUE

        for (candidate in p0.options()) {
            val maxX = candidate.score()
            if (best == null || bestMaxX < maxX) {
                best = candidate
                bestMaxX = maxX
            }
        }

        // An entry with no options yields null, and filterRecent skips it.
        val term = best ?: return null
        val originUid = p0.id()
        val uid = p0.date()
        val parameter = buildParameter(p0, term)
        val name = buildName(p0, term)
        return EntrySummary(originUid, uid, parameter, name)
    }

    private fun buildParameter(p0: Entry, p1: Entry.Option): EntryStats {
        val originName = p0.origin().name().trim().toString()
        val code = p1.score()
        val matchingCount = countMatching(p1)
        // match counts every slot, null ones included. For slots [TAKEN, null, TAKEN],
        // matchingCount is 2 and match is 3.
        val match = p1.slots().size
        return EntryStats(originName, code, matchingCount, match)
    }

    private fun buildName(p0: Entry, p1: Entry.Option): EntryState {
        // An option with no slots counts as AllTaken, because 0 equals 0.
        return if (hasAllMatching(p1)) {
            EntryState.AllTaken
        } else {
            EntryState.Available(p0.details())
        }
    }

    private fun countMatching(p0: Entry.Option): Int {
        var matching = 0
        for (pair in p0.slots()) {
            // The safe call makes null slots count as not taken.
            val resolution = pair?.state()
            if (resolution == SlotState.TAKEN) {
                matching += 1
            }
        }
        return matching
    }

    private fun hasAllMatching(p0: Entry.Option): Boolean {
        return countMatching(p0) == p0.slots().size
    }

    companion object
}
