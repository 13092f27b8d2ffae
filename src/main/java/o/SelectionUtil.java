/*
 * Summarises renderer track groups. createSummary counts groups reported active at a single
 * elapsed-realtime instant. buildAll wraps each renderer's lone RequestItem, or none, in a list
 * and defers to buildFromLists. That method walks every mapped group per renderer, records each
 * track's support level and marks a track selected when an item for that renderer names the same
 * group and contains the track index. Unmapped groups are appended last with zero support, no
 * adaptivity and nothing selected.
 */
package o;

import android.os.SystemClock;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

@Deprecated
public final class SelectionUtil {
    public static RetryPolicy.Options createSummary(RequestStats stats) {
        // Read once so every group is tested against the same instant.
        long nowMs = SystemClock.elapsedRealtime();
        int totalTracks = stats.groupCount();
        int renderedCount = 0;
        for (int i = 0; i < totalTracks; i++) {
            if (stats.isActive(i, nowMs)) renderedCount++;
        }
        // The last two arguments are the group count and the active count: five groups with two
        // active give (1, 0, 5, 2).
        return new RetryPolicy.Options(1, 0,
          totalTracks, renderedCount);
    }

    public static UsageResult buildAll(RequestConfig.Info rendererTypeInfo,
                                       RequestItem[] rendererFormatSupports) {
        // Indexed by renderer; buildFromLists reads one entry per renderer, so this array must be
        // at least as long as rendererCount.
        final List<RequestItem>[] listsTracks = new List[rendererFormatSupports.length];
        for (int type = 0; type < rendererFormatSupports.length; type++) {
            RequestItem singleTrack = rendererFormatSupports[type];
            // A null slot becomes an empty list, letting buildFromLists call size on it and leave
            // every track in those groups unselected.
            listsTracks[type] =
              singleTrack != null
                ? ImmutableList.of(singleTrack)
                : ImmutableList.of();
        }
        return buildFromLists(rendererTypeInfo, listsTracks);
    }

    public static UsageResult buildFromLists(RequestConfig.Info rendererTypeInfo,
                                             List<? extends RequestItem>[] rendererFormatSupports) {
        final ImmutableList.Builder usageResultsBuilder = new ImmutableList.Builder<>();
        for (int type = 0; type < rendererTypeInfo.rendererCount(); type++) {
            MetricLabel trackGroups = rendererTypeInfo.trackGroups(type);
            List<? extends RequestItem> formatSupport = rendererFormatSupports[type];
            for (int groupIndex = 0; groupIndex < trackGroups.count; groupIndex++) {
                MetricValue trackGroup = trackGroups.get(groupIndex);
                // Any nonzero adaptive support counts as supported.
                boolean adaptiveSupported =
                  rendererTypeInfo.adaptiveSupport(type, groupIndex, false) != 0;
                int[] trackSupport = new int[trackGroup.size];
                boolean[] selectedTracks = new boolean[trackGroup.size];
                for (int trackIndex = 0; trackIndex < trackGroup.size; trackIndex++) {
                    trackSupport[trackIndex] = rendererTypeInfo.trackSupport(type, groupIndex, trackIndex);
                    boolean isSelected = false;
                    // Stops at the first item matching both group and track index.
                    for (int i = 0; i < formatSupport.size(); i++) {
                        RequestItem requestItem = formatSupport.get(i);
                        if (requestItem.group().equals(trackGroup)
                          && requestItem.indexOf(trackIndex) != -1) {
                            isSelected = true;
                            break;
                        }
                    }
                    selectedTracks[trackIndex] = isSelected;
                }
                usageResultsBuilder.add(
                  new UsageResult.Entry(
                    trackGroup, adaptiveSupported, trackSupport, selectedTracks));
            }
        }
        MetricLabel unmappedGroups = rendererTypeInfo.unmappedTrackGroups();
        for (int groupIndex = 0; groupIndex < unmappedGroups.count; groupIndex++) {
            MetricValue trackGroup = unmappedGroups.get(groupIndex);
            int[] trackSupport = new int[trackGroup.size];
            Arrays.fill(trackSupport, 0);
            boolean[] selectedTracks = new boolean[trackGroup.size];
            usageResultsBuilder.add(
              new UsageResult.Entry(
                trackGroup, false, trackSupport, selectedTracks));
        }
        return new UsageResult(usageResultsBuilder.build());
    }
}
