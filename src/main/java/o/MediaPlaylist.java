/*
 * Immutable description of a media playlist: segments, trailing parts, timing values,
 * server-control and rendition-report data, with durationUs and a resolved startOffsetUs derived
 * once in the constructor. Changes are made by copying: copyWithNewStart and withEndTag rebuild
 * through the constructor, passing the offset through startOffsetForCopy so the resolved value and
 * its precision flag come out the same. isNewerThan ranks two instances, and the nested Segment
 * and Part types carry timing as relativeStartTimeUs and durationUs.
 */
package o;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * baseUri, tags and hasEndList go to the superclass; the copy methods pass the superclass fields
 * ClassifierNamePolicySHORT, CombinedFuture and hasIncline back into those three positions.
 */
public final class MediaPlaylist extends setIconTextFit {
    public final List<Segment> segments;
    public final long startOffsetUs;
    public final boolean startOffsetPrecise;
    public final long startTimeUs;
    public final long durationUs;
    public final long mediaSequence;
    public final int version;
    public final int targetDurationUs;
    public final boolean hasEndTag;
    public final boolean hasProgramDateTime;
    public final boolean hasDiscontinuitySequence;
    public final int discontinuitySequence;
    public final boolean hasIndependentSegments;
    public final ServerControl serverControl;
    public final FlowKt__ReduceKtsingleOrNullinlinedcollectWhile1 drmInitData;
    public final long partTargetDurationUs;
    public final long holdBackUs;
    public final Map<Uri, RenditionReport> renditionReports;
    public final List<Part> trailingParts;

    /**
     * Superclass hook delegating to applyTags, which returns this instance without reading the
     * list.
     */
    @Override
    public Object setIconSize(List list) {
        return applyTags(list);
    }

    public MediaPlaylist(int version, String baseUri, List<String> tags, long startOffsetUs, boolean hasProgramDateTime,
                         long startTimeUs, boolean hasDiscontinuitySequence, int discontinuitySequence, long mediaSequence,
                         int targetDurationUs, long partTargetDurationUs, long holdBackUs, boolean hasEndList,
                         boolean hasEndTag, boolean hasIndependentSegments, FlowKt__ReduceKtsingleOrNullinlinedcollectWhile1 drmInitData,
                         List<Segment> segments, List<Part> trailingParts,
                         ServerControl serverControl, Map<Uri, RenditionReport> renditionReports) {
        super(baseUri, tags, hasEndList);
        this.version = version;
        this.startTimeUs = startTimeUs;
        this.hasProgramDateTime = hasProgramDateTime;
        this.hasDiscontinuitySequence = hasDiscontinuitySequence;
        this.discontinuitySequence = discontinuitySequence;
        this.mediaSequence = mediaSequence;
        this.targetDurationUs = targetDurationUs;
        this.partTargetDurationUs = partTargetDurationUs;
        this.holdBackUs = holdBackUs;
        this.hasEndTag = hasEndTag;
        this.hasIndependentSegments = hasIndependentSegments;
        this.drmInitData = drmInitData;
        // Guava's copyOf throws NullPointerException for a null list or map or any null element,
        // so callers must pass empty collections rather than null.
        this.segments = ImmutableList.copyOf(segments);
        this.trailingParts = ImmutableList.copyOf(trailingParts);
        this.renditionReports = ImmutableMap.copyOf(renditionReports);
        // Trailing parts are checked first, so when any exist their end sets the duration even if
        // segments exist; e.g. a last part at relativeStartTimeUs 6_000_000 lasting 2_000_000
        // gives durationUs 8_000_000.
        if (!trailingParts.isEmpty()) {
            final Part part = Iterables.getLast(trailingParts);
            this.durationUs = part.relativeStartTimeUs + part.durationUs;
        }
        else if (!segments.isEmpty()) {
            final Segment segment = Iterables.getLast(segments);
            this.durationUs = segment.relativeStartTimeUs + segment.durationUs;
        }
        else {
            this.durationUs = 0L;
        }
        // The sentinel -9223372036854775807 (Long.MIN_VALUE + 1) is kept, a non-negative offset is
        // capped at durationUs, and a negative one counts back from the end, floored at 0. With
        // durationUs 30_000_000: 40_000_000 gives 30_000_000, -10_000_000 gives 20_000_000,
        // -50_000_000 gives 0.
        this.startOffsetUs = ((startOffsetUs == -9223372036854775807L) ? -9223372036854775807L : ((startOffsetUs >= 0L) ? Math.min(this.durationUs, startOffsetUs) : Math.max(0L, this.durationUs + startOffsetUs)));
        // Taken from the raw argument, not the resolved value, so the sentinel and every negative
        // offset mark the result imprecise even after it is mapped into range.
        this.startOffsetPrecise = (startOffsetUs >= 0L);
        this.serverControl = serverControl;
    }

    public MediaPlaylist copyWithNewStart(final long playlistStartUs, final int discontinuitySequence) {
        // Sets a new startTimeUs and discontinuitySequence and forces hasDiscontinuitySequence
        // true; all else, lists included, carries over, so durationUs is recomputed to the same
        // number.
        return new MediaPlaylist(this.version, super.ClassifierNamePolicySHORT, super.CombinedFuture, startOffsetForCopy(), this.hasProgramDateTime, playlistStartUs, true, discontinuitySequence, this.mediaSequence, this.targetDurationUs, this.partTargetDurationUs, this.holdBackUs, super.hasIncline, this.hasEndTag, this.hasIndependentSegments, this.drmInitData, this.segments, this.trailingParts, this.serverControl, this.renditionReports);
    }

    /**
     * Offset to hand to a copy with the same segments and parts, so that the copy keeps both
     * startOffsetUs and startOffsetPrecise.
     */
    private long startOffsetForCopy() {
        // The sentinel must pass through as is, since subtracting a positive durationUs from
        // Long.MIN_VALUE + 1 would wrap to a large positive value; a precise offset already lies
        // in [0, durationUs], so the constructor's min returns it unchanged.
        if (this.startOffsetPrecise || this.startOffsetUs == -9223372036854775807L) {
            return this.startOffsetUs;
        }
        // Turns an imprecise resolved offset back into a distance from the end: 20_000_000 with
        // durationUs 30_000_000 becomes -10_000_000, which the constructor maps back to
        // 20_000_000. The -1 cap matters when both are 0: it keeps the value negative so the copy
        // stays imprecise, and max(0, 0 - 1) still yields 0.
        return Math.min(this.startOffsetUs - this.durationUs, -1L);
    }

    public MediaPlaylist withEndTag() {
        // The copy differs only in hasEndTag; the superclass hasIncline flag passes through
        // unchanged.
        return this.hasEndTag ? this : new MediaPlaylist(this.version, super.ClassifierNamePolicySHORT, super.CombinedFuture, startOffsetForCopy(), this.hasProgramDateTime, this.startTimeUs, this.hasDiscontinuitySequence, this.discontinuitySequence, this.mediaSequence, this.targetDurationUs, this.partTargetDurationUs, this.holdBackUs, super.hasIncline, true, this.hasIndependentSegments, this.drmInitData, this.segments, this.trailingParts, this.serverControl, this.renditionReports);
    }

    public long getEndTimeUs() {
        // E.g. startTimeUs 5_000_000 plus a durationUs of 8_000_000 ends at 13_000_000.
        return this.startTimeUs + this.durationUs;
    }

    /**
     * Checks in order: a null other, higher mediaSequence, more segments, more trailing parts, and
     * last having the end tag when the other lacks it; instances equal on all of these give false
     * both ways.
     */
    public boolean isNewerThan(final MediaPlaylist mediaPlaylist) {
        boolean newer = true;
        if (mediaPlaylist == null) {
            return true;
        }
        final long mediaSequence = this.mediaSequence;
        final long otherMediaSequence = mediaPlaylist.mediaSequence;
        if (mediaSequence > otherMediaSequence) {
            return true;
        }
        if (mediaSequence < otherMediaSequence) {
            return false;
        }
        final int size = this.segments.size();
        final int otherSize = mediaPlaylist.segments.size();
        // Same mediaSequence: more segments wins, so 6 against 5 is true and 5 against 6 false.
        if (size != otherSize) {
            if (size <= otherSize) {
                newer = false;
            }
            return newer;
        }
        final int partCount = this.trailingParts.size();
        final int otherPartCount = mediaPlaylist.trailingParts.size();
        // E.g. equal segment counts with 2 trailing parts against 1 gives true; equal part counts
        // with both tagged gives false.
        return partCount > otherPartCount || (partCount == otherPartCount && this.hasEndTag && !mediaPlaylist.hasEndTag);
    }

    public MediaPlaylist applyTags(final List<getAchievementTemplates> list) {
        return this;
    }

    /**
     * Last media sequence and last part index for one uri, stored in renditionReports under that
     * Uri.
     */
    public static final class RenditionReport
    {
        public final long lastMediaSequence;
        public final int lastPartIndex;
        public final Uri uri;

        public RenditionReport(final Uri uri, final long lastMediaSequence, final int lastPartIndex) {
            this.uri = uri;
            this.lastMediaSequence = lastMediaSequence;
            this.lastPartIndex = lastPartIndex;
        }
    }

    /**
     * Appears both in a Segment's parts and in the playlist's trailingParts, adding isIndependent
     * and isPreload to the SegmentBase fields.
     */
    public static final class Part extends SegmentBase
    {
        public final boolean isIndependent;
        public final boolean isPreload;

        public Part(final String url, final Segment parent, final long durationUs, final int relativeDiscontinuitySequence, final long relativeStartTimeUs, final FlowKt__ReduceKtsingleOrNullinlinedcollectWhile1 drmInitData, final String encryptionKeyUri, final String encryptionIv, final long byteRangeOffset, final long byteRangeLength, final boolean hasGapTag, final boolean isIndependent, final boolean isPreload) {
            super(url, parent, durationUs, relativeDiscontinuitySequence, relativeStartTimeUs, drmInitData, encryptionKeyUri, encryptionIv, byteRangeOffset, byteRangeLength, hasGapTag);
            this.isIndependent = isIndependent;
            this.isPreload = isPreload;
        }

        public Part copyWithRelativeStart(final long relativeStartTimeUs, final int relativeDiscontinuitySequence) {
            return new Part(super.url, super.parent, super.durationUs, relativeDiscontinuitySequence, relativeStartTimeUs, super.drmInitData, super.encryptionKeyUri, super.encryptionIv, super.byteRangeOffset, super.byteRangeLength, super.hasGapTag, this.isIndependent, this.isPreload);
        }
    }

    public static final class Segment extends SegmentBase
    {
        public final List<Part> parts;
        public final String title;

        public Segment(final String url, final long byteRangeOffset, final long byteRangeLength, final String encryptionKeyUri, final String encryptionIv) {
            // A segment with only URL, byte range and encryption values: no parent, zero duration,
            // relativeDiscontinuitySequence -1, the Long.MIN_VALUE + 1 sentinel as start, no gap
            // tag and no parts.
            this(url, null, "", 0L, -1, -9223372036854775807L, null, encryptionKeyUri, encryptionIv, byteRangeOffset, byteRangeLength, false, ImmutableList.of());
        }

        public Segment(final String url, final Segment parent, final String title, final long durationUs, final int relativeDiscontinuitySequence, final long relativeStartTimeUs, final FlowKt__ReduceKtsingleOrNullinlinedcollectWhile1 drmInitData, final String encryptionKeyUri, final String encryptionIv, final long byteRangeOffset, final long byteRangeLength, final boolean hasGapTag, final List<Part> list) {
            super(url, parent, durationUs, relativeDiscontinuitySequence, relativeStartTimeUs, drmInitData, encryptionKeyUri, encryptionIv, byteRangeOffset, byteRangeLength, hasGapTag);
            this.title = title;
            this.parts = ImmutableList.copyOf(list);
        }

        /**
         * Lays parts end to end from the new start: starting at 10_000_000 with parts of 2_000_000
         * and 3_000_000, the copies begin at 10_000_000 and 12_000_000 and share the new
         * discontinuity sequence. The segment keeps its own durationUs rather than summing its
         * parts.
         */
        public Segment copyWithRelativeStart(final long relativeStartTimeUs, final int relativeDiscontinuitySequence) {
            final List<Part> list = new ArrayList<>();
            long partStartTimeUs = relativeStartTimeUs;
            for (int i = 0; i < this.parts.size(); ++i) {
                final Part part = this.parts.get(i);
                list.add(part.copyWithRelativeStart(partStartTimeUs, relativeDiscontinuitySequence));
                partStartTimeUs += part.durationUs;
            }
            return new Segment(super.url, super.parent, this.title, super.durationUs, relativeDiscontinuitySequence, relativeStartTimeUs, super.drmInitData, super.encryptionKeyUri, super.encryptionIv, super.byteRangeOffset, super.byteRangeLength, super.hasGapTag, list);
        }
    }

    /**
     * Fields shared by Segment and Part; the private constructor is reachable only inside
     * MediaPlaylist, so no outside class can extend it.
     */
    public static class SegmentBase implements Comparable
    {
        public final long byteRangeLength;
        public final long byteRangeOffset;
        public final long durationUs;
        public final String encryptionIv;
        public final String encryptionKeyUri;
        public final boolean hasGapTag;
        public final FlowKt__ReduceKtsingleOrNullinlinedcollectWhile1 drmInitData;
        public final Segment parent;
        public final int relativeDiscontinuitySequence;
        public final long relativeStartTimeUs;
        public final String url;

        private SegmentBase(final String url, final Segment parent, final long durationUs, final int relativeDiscontinuitySequence, final long relativeStartTimeUs, final FlowKt__ReduceKtsingleOrNullinlinedcollectWhile1 drmInitData, final String encryptionKeyUri, final String encryptionIv, final long byteRangeOffset, final long byteRangeLength, final boolean hasGapTag) {
            this.url = url;
            this.parent = parent;
            this.durationUs = durationUs;
            this.relativeDiscontinuitySequence = relativeDiscontinuitySequence;
            this.relativeStartTimeUs = relativeStartTimeUs;
            this.drmInitData = drmInitData;
            this.encryptionKeyUri = encryptionKeyUri;
            this.encryptionIv = encryptionIv;
            this.byteRangeOffset = byteRangeOffset;
            this.byteRangeLength = byteRangeLength;
            this.hasGapTag = hasGapTag;
        }

        /**
         * Raw Comparable entry point: the argument must be a Long or a ClassCastException follows,
         * and null fails with NullPointerException when unboxed below.
         */
        @Override
        public int compareTo(final Object other) {
            return compareTo((Long) other);
        }

        /**
         * Orders by relativeStartTimeUs against a time value: a start of 4_000_000 compared with
         * 3_000_000 gives 1, with 5_000_000 gives -1.
         */
        public int compareTo(final Long startTimeUs) {
            return (this.relativeStartTimeUs > (long)startTimeUs) ? 1 : ((this.relativeStartTimeUs < (long)startTimeUs) ? -1 : 0);
        }
    }

    /**
     * Stored as the playlist's serverControl; its holdBackUs is kept apart from the playlist's own
     * holdBackUs field.
     */
    public static final class ServerControl
    {
        public final boolean canBlockReload;
        public final boolean canSkipDateRanges;
        public final long holdBackUs;
        public final long partHoldBackUs;
        public final long skipUntilUs;

        public ServerControl(final long skipUntilUs, final boolean canSkipDateRanges, final long holdBackUs, final long partHoldBackUs, final boolean canBlockReload) {
            this.skipUntilUs = skipUntilUs;
            this.canSkipDateRanges = canSkipDateRanges;
            this.holdBackUs = holdBackUs;
            this.partHoldBackUs = partHoldBackUs;
            this.canBlockReload = canBlockReload;
        }
    }
}
