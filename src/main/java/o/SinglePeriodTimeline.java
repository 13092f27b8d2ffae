/*
 * Describes a timeline with one window over one period, all fixed at construction. The two shorter
 * constructors fill the unknown wall-clock times with the unset marker and call the full
 * constructor, which only stores fields. The overridden queries report a count of 1 and map the
 * shared PERIOD_UID to index 0. They copy the stored values into caller-supplied period and window
 * objects, and the window's default position is recomputed on each call for dynamic,
 * non-placeholder timelines.
 */
package o;

import android.net.Uri;

public final class SinglePeriodTimeline extends TimeSignalCommand1 {
    /**
     * A bare Object, so equals is identity: every instance of this class hands out and recognises
     * this one uid.
     */
    private static final Object PERIOD_UID = new Object();
    private static final getModified MEDIA_ITEM = new getModified.ProtoBufTypeBuilder().ProtoBufTypeBuilder("SinglePeriodTimeline").auC_(Uri.EMPTY).findIgnoreUnknownProperties();
    private final long durationUs;
    private final boolean isDynamic;
    private final boolean isPlaceholder;
    private final boolean isSeekable;
    private final getModified.ChannelKtcollect1 liveConfiguration;
    private final getModified mediaItem;
    private final long periodDurationUs;
    private final long presentationStartTimeUs;
    private final Object tag;
    private final long windowDurationUs;
    private final long windowPositionInFirstPeriodUs;
    private final long windowPositionUs;
    private final long windowStartTimeUs;

    public SinglePeriodTimeline(long windowDurationUs, boolean isSeekable, boolean isDynamic, boolean useLiveConfiguration, Object tag, getModified mediaItem) {
        // The one duration fills both the windowPositionUs and windowDurationUs parameters of the
        // next constructor, with 0 for periodDurationUs and windowPositionInFirstPeriodUs.
        this(windowDurationUs, windowDurationUs, 0, 0, isSeekable, isDynamic, useLiveConfiguration, tag, mediaItem);
    }

    public SinglePeriodTimeline(long windowPositionUs, long windowDurationUs, long periodDurationUs, long windowPositionInFirstPeriodUs, boolean isSeekable, boolean isDynamic, boolean useLiveConfiguration, Object tag, getModified mediaItem) {
        // durationUs, presentationStartTimeUs and windowStartTimeUs get the unset marker and
        // isPlaceholder is false. mediaItem is read for its live configuration only when
        // useLiveConfiguration is true; otherwise null is stored.
        this(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, windowPositionUs, windowDurationUs, periodDurationUs, windowPositionInFirstPeriodUs, isSeekable, isDynamic, false, tag, mediaItem, useLiveConfiguration ? mediaItem.findIgnoreUnknownProperties_5 : null);
    }

    public SinglePeriodTimeline(long durationUs, long presentationStartTimeUs, long windowStartTimeUs, long windowPositionUs, long windowDurationUs, long periodDurationUs, long windowPositionInFirstPeriodUs, boolean isSeekable, boolean isDynamic, boolean isPlaceholder, Object tag, getModified mediaItem, getModified.ChannelKtcollect1 liveConfiguration) {
        this.durationUs = durationUs;
        this.presentationStartTimeUs = presentationStartTimeUs;
        this.windowStartTimeUs = windowStartTimeUs;
        this.windowPositionUs = windowPositionUs;
        this.windowDurationUs = windowDurationUs;
        this.periodDurationUs = periodDurationUs;
        this.windowPositionInFirstPeriodUs = windowPositionInFirstPeriodUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.isPlaceholder = isPlaceholder;
        this.tag = tag;
        this.mediaItem = CountingMemoryCacheEntry.ProtoBufTypeBuilder(mediaItem);
        this.liveConfiguration = liveConfiguration;
    }

    @Override
    public int findIgnoreUnknownProperties() {
        return 1;
    }

    @Override
    public int accessgetALLcp() {
        return 1;
    }

    @Override
    public int findIgnoreUnknownProperties(Object uid) {
        // Only the shared PERIOD_UID resolves to index 0; any other object, including null, yields
        // -1.
        return PERIOD_UID.equals(uid) ? 0 : -1;
    }

    @Override
    public TimeSignalCommand1.ProtoBufTypeBuilder findIgnoreUnknownProperties(int periodIndex, TimeSignalCommand1.ProtoBufTypeBuilder period, boolean setIds) {
        CountingMemoryCacheEntry.BuiltInFictitiousFunctionClassFactory(periodIndex, 0, 1);
        // The uid is attached only when setIds is true, and the last argument is the negated
        // periodDurationUs.
        return period.ProtoBufTypeBuilder((Object) null, setIds ? PERIOD_UID : null, 0, this.windowPositionUs, -this.periodDurationUs);
    }

    @Override
    public TimeSignalCommand1.accessgetALLcp accessgetALLcp(int windowIndex, TimeSignalCommand1.accessgetALLcp window, long defaultPositionProjectionUs) {
        CountingMemoryCacheEntry.BuiltInFictitiousFunctionClassFactory(windowIndex, 0, 1);
        long positionUs = this.windowPositionInFirstPeriodUs;
        // -9223372036854775807L marks an unset time
        if (this.isDynamic && !this.isPlaceholder && defaultPositionProjectionUs != 0) {
            if (this.windowDurationUs != -9223372036854775807L) {
                long projectedPositionUs = positionUs + defaultPositionProjectionUs;
                if (projectedPositionUs > this.windowDurationUs) {
                    positionUs = -9223372036854775807L;
                } else {
                    positionUs = projectedPositionUs;
                }
            } else {
                positionUs = -9223372036854775807L;
            }
        }
        return window.setIconSize(TimeSignalCommand1.accessgetALLcp.BuiltInFictitiousFunctionClassFactory, this.mediaItem, this.tag, this.durationUs, this.presentationStartTimeUs, this.windowStartTimeUs, this.isSeekable, this.isDynamic, this.liveConfiguration, positionUs, this.windowDurationUs, 0, 0, this.periodDurationUs);
    }

    @Override
    public Object setIconSize(int index) {
        CountingMemoryCacheEntry.BuiltInFictitiousFunctionClassFactory(index, 0, 1);
        return PERIOD_UID;
    }
}
