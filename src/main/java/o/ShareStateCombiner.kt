/*
 * Derives sharing state from feed data and the non-null source state, running upstream work on the
 * provided dispatcher. uploadItems finds the item whose time window holds the current position,
 * titles reduces that item to its id, and nextItems finds the item after it. combinedItems joins
 * these with the feed to build one ShareItem per feed item, flagging the current and next items
 * and their progress. shareEvents maps each pair of feed data and position through the share
 * callback. Every public output drops consecutive duplicates.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ShareStateCombiner @Injected constructor(source: AppGroupPrivacySource, feed: FeedSource, dispatchers: DispatcherProvider, private val shareCallback: ShareCallback, private val creationContent: CreationContent) {
    val shareEvents: Flow<ShareEvent>
    val combinedItems: Flow<List<ShareItem>>
    // Emits the first item whose time window contains the current position, or null if none does.
    val uploadItems: Flow<UploadParams?> = source.state().filterNotNull().combineTransform(feed.data()) { nightly, data ->
        val trackData = nightly.position()
        // Current position from the source state, converted to seconds using the content's timing.
        val nightlyNumber = creationContent.positionSeconds(trackData, data.content().timing()).seconds
        var matched: UploadParams? = null
        for (next in data.content().items()) {
            val end = creationContent.startSeconds(next.startTime(), data.baseTime(), data.content().timing())
            val age = creationContent.endSeconds(end, next.duration())
            // Here end holds the item's start and age its end, both inclusive: with 100 and 160,
            // positions 100 through 160 match, and the first matching item wins.
            if (end <= nightlyNumber && nightlyNumber <= age) {
                matched = next
                break
            }
        }
        // Emits on every upstream change, null included, so consumers also learn when no item
        // covers the position.
        emit(matched)
    }.distinctUntilChanged().flowOn(dispatchers.dispatcher())
    /**
     * Keeps only the current item's id, so moving within the same item emits nothing new.
     */
    private val titles = flow<String?> { uploadItems.collect(ShareEmitCollector(this)) }.distinctUntilChanged().flowOn(dispatchers.dispatcher())
    // Item after the current one; with no current item this is the first item.
    private val nextItems = uploadItems.combine(feed.data()) { matching, data ->
        val trys = data.content().items()
        return@combine trys.getOrNull(trys.indexOf(matching) + 1)
    }

    /**
     * Runs after the property initializers above, so titles and nextItems are already set when
     * combinedItems captures them; placing this block above them would read them before they are
     * set.
     */
    init {

        // Emits only once both flows have produced a value, then recomputes on each change of
        // either.
        this.shareEvents = combine(feed.data(), source.state().filterNotNull()) { data, nightly ->
            this.shareCallback.event(data.baseTime(), nightly.position(), data.content().timing())
        }.distinctUntilChanged().flowOn(dispatchers.dispatcher())
        // Waits until all four flows have emitted, then rebuilds the whole list on any change.
        this.combinedItems = combine(feed.data(), source.state().filterNotNull(), titles, nextItems) { data, nightly, nightlyTitle, nightlyNext ->
            val trys = data.content().items()
            val trackData = nightly.position()
            val result = mutableListOf<ShareItem>()

            for (next in trys) {
                val nightlySize = data.content().timing()
                val nightlyNumber = creationContent.positionSeconds(trackData, nightlySize).seconds
                // With no current item, the first item stands in as current and the second as
                // next.
                val cancelDate =  (nightlyTitle == null)
                val is0 = trys.getOrNull(0)?.id() == next.id() && cancelDate
                val is1 = trys.getOrNull(1)?.id() == next.id() && cancelDate
                val ads = next.id() == nightlyTitle || is0
                val inNight = (next.id() == nightlyNext?.id()) || is1
                val start = creationContent.startSeconds(next.startTime(), data.baseTime(), data.content().timing())
                val end = creationContent.endSeconds(start, next.duration())

                // Progress in thousandths of the item's duration
                val selected: Int
                if (ads) {
                    val duration = next.duration()
                    if (duration != null) {
                        // Example: position 130, start 100 and a 60 second duration give 30 / 60 *
                        // 1000 = 500.
                        selected = ((nightlyNumber - start).toFloat() / duration.seconds * 1000).toInt()
                    } else {
                        selected = 0
                    }

                } else {
                    // Items other than the current one show full progress once the position is
                    // past their end, otherwise none.
                    if (nightlyNumber > end) {
                        selected = 1000
                    } else {
                        selected = 0
                    }
                }

                // Only the current item can be false here, and only when it was matched by id
                // rather than chosen as the fallback first item.
                val isMetadata = if (ads) {
                    is0

                } else {
                    true
                }
                val isPlaying = nightlySize.isActive()

                val cache = nightlySize.isActive()
                result += ShareItem(next.id(), next.title(), next.subtitle(), next.description(), selected, ads, inNight, is0, next.parcelable(), !isPlaying, false, isMetadata, !cache)
            }
            result
        }.distinctUntilChanged().flowOn(dispatchers.dispatcher())
    }

    companion object
}
