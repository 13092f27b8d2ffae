/*
 * Picks the list position a schedule screen should target after a fetched batch arrives.
 * findOutcome finds an anchor in one of two ways. For scheduled-class navigation while the fetch
 * is incomplete, it matches the source key's ids. Otherwise it matches the time of the batch's
 * first cancelled item.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import org.joda.time.DateTime

class OutcomeFinder @Injectable constructor(private val sourceFactory: SourceFactory) {

    /** Resolves the list position for the first cancelled item of the batch. */
    fun findOutcome(fetchBatch: FetchBatch, entries: List<ScheduleList.Entry>): ScheduleList.Outcome {
        // first throws NoSuchElementException when the batch holds no cancelled item, so callers
        // must pass a batch containing one.
        val key = fetchBatch.items().first { it.isCancelled() }
        val lastKnownProgress = key.time()
        val fetchState = fetchBatch.state()
        val itemKey = sourceFactory.key()
        val indexOfKey = if (isScheduled(itemKey) && !FetchStates.isComplete(fetchState)) {
            indexOfKey(entries, itemKey)
        } else {
            indexOfMatch(entries, lastKnownProgress)
        }
        if (indexOfKey == -1) {
            return ScheduleList.Outcome.None
        }
        if (entries.isEmpty()) {
            return ScheduleList.Outcome.None
        }
        // An incomplete fetch gives InitialMatch only for scheduled navigation in the Initial
        // state; every other incomplete state gives None.
        if (!FetchStates.isComplete(fetchState)) {
            return if (isScheduled(itemKey) && fetchState === Fetcher.State.Initial) {
                ScheduleList.Outcome.InitialMatch(indexOfKey)
            } else {
                ScheduleList.Outcome.None
            }
        }
        return ScheduleList.Outcome.Found(indexOfKey)
    }

    /**
     * Scheduled means the key's navigation is either an already-scheduled class fork or scheduled
     * class details.
     */
    private fun isScheduled(itemKey: ItemKey): Boolean {
        val navigation: NavigationSource = itemKey.source().navigation()
        return navigation is NavigationSource.AlreadyScheduledClassFork ||
            navigation is NavigationSource.ScheduledClassDetails
    }

    private fun indexOfMatch(entries: List<ScheduleList.Entry>, lastKnownProgress: DateTime): Int {
        return entries.indexOfFirst {
            it is ScheduleList.Entry.Keyed && EntryTimes.matches(it, lastKnownProgress)
        }
    }

    /**
     * An entry matches when its owner id equals either the key's primary or secondary id; -1 means
     * neither was found.
     */
    private fun indexOfKey(entries: List<ScheduleList.Entry>, itemKey: ItemKey): Int {
        return entries.indexOfFirst {
            it is ScheduleList.Entry.Valued &&
                (it.owner().id() == itemKey.primaryId() || it.owner().id() == itemKey.secondaryId())
        }
    }
}
