/*
 * Reads the track info of a prepared DownloadHelper, wraps each format in a TrackFormat that keeps
 * its period, renderer, group and track indices, and groups these per renderer into
 * TrackGroupEntry values. buildTrackList decides which tracks to keep, and applyTracks writes that
 * choice back to the helper as selection overrides. prepareTracks ties the steps together: it
 * prepares the helper, applies the chosen tracks once preparation succeeds, and then returns the
 * DownloadRequest.
 */
package o

import android.content.Context
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.calmevan.preload.dto.PreloadInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * Track-grouping helpers — collect, transform, and prepare tracks for downloads.
 */
private val PREPARED_FLAGS = 394728386

@Suppress("unchecked_cast")
fun groupCountFor(helper: DownloadHelper, periodIndex: Int, groupIndex: Int): List<TrackFormat> {
    // The groupIndex argument reaches getTrackGroups, so it selects a renderer index within the
    // period.
    return dispatchTracks(arrayOf(helper, periodIndex, groupIndex), -PREPARED_FLAGS, PREPARED_FLAGS, periodIndex)
            as List<TrackFormat>
}

/**
 * Only args decides the result, and the three Int parameters are not read. args must hold a
 * DownloadHelper and two Numbers in that order, or a cast throws ClassCastException.
 */
fun dispatchTracks(args: Array<Any?>, reserved1: Int, @Suppress("unused") reserved2: Int, reserved3: Int): Any {
    val helper = args[0] as DownloadHelper
    val periodIndex = (args[1] as Number).toInt()
    val groupIndex = (args[2] as Number).toInt()

    val formats = mutableListOf<TrackFormat>()
    val info = helper.getMappedTrackInfo(periodIndex)
    val groups = info.getTrackGroups(groupIndex)
    // ag walks the track groups and tr the tracks inside each group. For example, two groups of
    // three tracks yield six TrackFormats, ordered by group and then by track.
    for (ag in 0 until groups.length) {
        val group = groups.get(ag)
        for (tr in 0 until group.length) {
            val format = group.getFormat(tr)
            formats.add(TrackFormat(periodIndex, groupIndex, ag, tr, format, groups))
        }
    }
    return formats
}

fun collectTracks(helper: DownloadHelper): TrackList {
    return buildTrackList(helper)
}

@Suppress("unchecked_cast")
fun periodTracks(helper: DownloadHelper, periodIndex: Int): List<TrackGroupEntry> {
    val list = mutableListOf<TrackGroupEntry>()
    val info = helper.getMappedTrackInfo(periodIndex)
    val count = info.rendererCount
    for (ag in 0 until count) {
        val rendererType = info.getRendererType(ag)
        val tracks = dispatchTracks(arrayOf(helper, periodIndex, ag), -PREPARED_FLAGS, PREPARED_FLAGS, periodIndex)
                as List<TrackFormat>
        // One entry is added per renderer, so a renderer with no tracks still gets an entry with
        // an empty list.
        list.add(TrackGroupEntry(periodIndex, ag, rendererType, tracks))
    }
    return list
}

fun groupTracks(helper: DownloadHelper): List<TrackGroupEntry> {
    val list = mutableListOf<TrackGroupEntry>()
    for (pi in 0 until helper.periodCount) {
        list.addAll(periodTracks(helper, pi))
    }
    return list
}

fun applyTracks(helper: DownloadHelper, context: Context, trackList: TrackList) {
    val overrides = DefaultTrackSelector.Parameters.getDefaults(context).buildUpon()
    for (period in trackList.items) {
        // Earlier selections for the period are cleared before new ones are added.
        helper.clearTrackSelections(period.periodId())
        for (ag in period.groups()) {
            overrides.clearSelectionOverrides(ag.index())
            for (tr in ag.tracks()) {
                val ids = tr.formats().map { t -> t.id() }.toIntArray()
                overrides.setSelectionOverride(ag.index(), ag.adaptive(),
                        DefaultTrackSelector.SelectionOverride(tr.trackGroup(), *ids))
                // The builder is shared by all periods and is rebuilt for each track, so each call
                // passes every override set so far. clearSelectionOverrides resets only the
                // current renderer index.
                helper.addTrackSelection(period.periodId(), overrides.build())
            }
        }
    }
}

private fun buildTrackList(helper: DownloadHelper): TrackList {
    // When there are no periods, the result is empty and no track info is read.
    if (helper.periodCount == 0) return TrackList(emptyList())
    val items = mutableListOf<TrackFormat>()
    for (group in groupTracks(helper)) {
        // For an adaptive entry, only the track chosen by selectMaxQuality with
        // ResolutionComparator is kept. Any other entry contributes all of its tracks.
        val selected = when {
            group.hasAdaptive() -> listOf(group.selectMaxQuality(ResolutionComparator))
            !group.isEnabled() -> if (!group.hasTracks()) emptyList<TrackFormat>() else group.tracks()
            else -> group.tracks()
        }
        items.addAll(selected)
    }
    return TrackList.create(items)
}

suspend fun prepareTracks(
    helper: DownloadHelper,
    context: Context,
    preload: PreloadInfo,
    mapper: PreloadMapper
): DownloadRequest {
    return suspendCoroutine { continuation ->
        helper.prepare(object : DownloadHelper.Callback {
            override fun onPrepared(preparedHelper: DownloadHelper) {
                // Selections are applied before getDownloadRequest is called, so the request
                // includes them.
                applyTracks(helper, context, collectTracks(helper))
                continuation.resume(helper.getDownloadRequest(preload.downloadId, mapper.map(preload)))
            }

            // The IOException is logged and then thrown from the suspended prepareTracks call.
            override fun onPrepareError(preparedHelper: DownloadHelper, e: java.io.IOException) {
                Timber.e(e)
                continuation.resumeWithException(e)
            }
        })
    }
}
