/*
 * Holds one immutable snapshot of session playback position: a nested position info, an ad flag
 * and eight numeric values, with UNSET giving the all-unset state. bundleWithLimit writes it to an
 * Android Bundle and leaves out values equal to their defaults. fromBundle, reached through
 * CREATOR, reads each key back with those same defaults. copyWithAd derives a copy whose position
 * info and timing are cut back according to two flags, and equals compares all fields while
 * hashCode uses only two of them.
 */
package o;

import android.os.Bundle;

/**
 * Satisfies accessgetSnapshotp through aPJ_(), and pairs it with the static CREATOR for the
 * reverse direction, Bundle to instance.
 */
final class SessionPositionInfo implements accessgetSnapshotp {
    /**
     * Marker for an unset time value.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    /**
     * Represents the unset playback position state.
     */
    public static final getSafeInsetBottom.ProtoBufTypeBuilder UNSET_POSITION = new getSafeInsetBottom.ProtoBufTypeBuilder(
            null,
            0,
            null,
            null,
            0,
            0L,
            0L,
            -1,
            -1);

    /**
     * Represents an unset playback state.
     */
    public static final SessionPositionInfo UNSET =
            new SessionPositionInfo(
                    UNSET_POSITION,
                    /* isPlayingAd= */ false,
                    /* eventTimeMs= */ TIME_UNSET,
                    /* durationMs= */ TIME_UNSET,
                    /* bufferedPositionMs= */ 0,
                    /* bufferedPercentage= */ 0,
                    /* totalBufferedDurationMs= */ 0,
                    /* currentLiveOffsetMs= */ TIME_UNSET,
                    /* contentDurationMs= */ TIME_UNSET,
                    /* contentBufferedPositionMs= */ 0);

    /**
     * Position information to identify the current playback position.
     */
    public final getSafeInsetBottom.ProtoBufTypeBuilder positionInfo;

    /**
     * Whether this update relates to an ad.
     */
    public final boolean isPlayingAd;
    /**
     * Time of the update event, in milliseconds.
     */
    public final long eventTimeMs;
    /**
     * Duration in milliseconds, or {@link #TIME_UNSET} if unset.
     */
    public final long durationMs;
    /**
     * Buffered position in milliseconds, or 0 if unset.
     */
    public final long bufferedPositionMs;
    /**
     * Percentage of buffering, or 0 if unset.
     */
    public final int bufferedPercentage;
    /**
     * Total buffered duration in milliseconds, or 0 if unset.
     */
    public final long totalBufferedDurationMs;
    /**
     * Current live content offset, or {@link #TIME_UNSET} if unset.
     */
    public final long currentLiveOffsetMs;
    /**
     * Content duration in milliseconds, or {@link #TIME_UNSET} if unset.
     */
    public final long contentDurationMs;
    /**
     * Content buffer position in milliseconds, or 0 if unset.
     */
    public final long contentBufferedPositionMs;
    /**
     * Keys come from one lookup by indexes 0 to 9, one per field, and both bundleWithLimit and
     * fromBundle read these constants, so writer and reader stay in step only while each field
     * keeps its index. POSITION_INFO, BUFFERED_POSITION_MS and CONTENT_BUFFERED_POSITION_MS are
     * package-visible, while the other seven are private.
     */
    static final String POSITION_INFO = MediaBrowserCompatMediaBrowserImplBase3.getCertificatePinner(0);
    private static final String IS_PLAYING_AD = MediaBrowserCompatMediaBrowserImplBase3.getCertificatePinner(1);
    private static final String EVENT_TIME_MS = MediaBrowserCompatMediaBrowserImplBase3.getCertificatePinner(2);
    private static final String DURATION_MS = MediaBrowserCompatMediaBrowserImplBase3.getCertificatePinner(3);
    static final String BUFFERED_POSITION_MS = MediaBrowserCompatMediaBrowserImplBase3.getCertificatePinner(4);
    private static final String BUFFERED_PERCENTAGE = MediaBrowserCompatMediaBrowserImplBase3.getCertificatePinner(5);
    private static final String TOTAL_BUFFERED_DURATION_MS = MediaBrowserCompatMediaBrowserImplBase3.getCertificatePinner(6);
    private static final String CURRENT_LIVE_OFFSET_MS = MediaBrowserCompatMediaBrowserImplBase3.getCertificatePinner(7);
    private static final String CONTENT_DURATION_MS = MediaBrowserCompatMediaBrowserImplBase3.getCertificatePinner(8);
    static final String CONTENT_BUFFERED_POSITION_MS = MediaBrowserCompatMediaBrowserImplBase3.getCertificatePinner(9);
    /**
     * Delegates to fromBundle, so any key absent from the bundle falls back to the same default
     * that bundleWithLimit skips writing.
     */
    public static final accessgetSnapshotp.accessgetALLcp<SessionPositionInfo> CREATOR =
            bundle -> fromBundle(bundle);

    /**
     * No value is range-checked or copied here; the only check is the agreement test below, and
     * positionInfo must be non-null because its field is read before anything is stored.
     */
    public SessionPositionInfo(
            getSafeInsetBottom.ProtoBufTypeBuilder positionInfo,
            boolean isPlayingAd,
            long eventTimeMs,
            long durationMs,
            long bufferedPositionMs,
            int bufferedPercentage,
            long totalBufferedDurationMs,
            long currentLiveOffsetMs,
            long contentDurationMs,
            long contentBufferedPositionMs) {
        // Passes whether isPlayingAd agrees with the position's getPurchaseDetailsMap field,
        // printed as adGroupIndex in toString, being other than -1. For example, isPlayingAd true
        // with index 2 gives true == true, which is true; isPlayingAd false with index -1 gives
        // false == false, also true; isPlayingAd true with -1 gives false.
        CountingMemoryCacheEntry.setIconSize(isPlayingAd == (positionInfo.getPurchaseDetailsMap != -1));
        this.positionInfo = positionInfo;
        this.isPlayingAd = isPlayingAd;
        this.eventTimeMs = eventTimeMs;
        this.durationMs = durationMs;
        this.bufferedPositionMs = bufferedPositionMs;
        this.bufferedPercentage = bufferedPercentage;
        this.totalBufferedDurationMs = totalBufferedDurationMs;
        this.currentLiveOffsetMs = currentLiveOffsetMs;
        this.contentDurationMs = contentDurationMs;
        this.contentBufferedPositionMs = contentBufferedPositionMs;
    }

    /**
     * Every field takes part, with the position info compared through its own equals, so two
     * snapshots differing only in one buffered value are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SessionPositionInfo that = (SessionPositionInfo) o;
        // eventTimeMs is compared first, so snapshots taken at different times fail fast before
        // the position info's equals runs.
        return (eventTimeMs == that.eventTimeMs)
                && positionInfo.equals(that.positionInfo)
                && (isPlayingAd == that.isPlayingAd)
                && (durationMs == that.durationMs)
                && (bufferedPositionMs == that.bufferedPositionMs)
                && (bufferedPercentage == that.bufferedPercentage)
                && (totalBufferedDurationMs == that.totalBufferedDurationMs)
                && (currentLiveOffsetMs == that.currentLiveOffsetMs)
                && (contentDurationMs == that.contentDurationMs)
                && (contentBufferedPositionMs == that.contentBufferedPositionMs);
    }

    /**
     * Hashes only positionInfo and isPlayingAd, both of which equals also checks, so equal objects
     * share a hash. Snapshots differing only in timing values collide.
     */
    @Override
    public int hashCode() {
        return _deprecated_onlyIfCached.ProtoBufTypeBuilder(positionInfo, isPlayingAd);
    }

    @Override
    public String toString() {
        // Unset markers are printed raw, so for example an unset durationMs appears as
        // -9223372036854775807 rather than a label.
        return "SessionPositionInfo {"
                + "PositionInfo {"
                + "mediaItemIndex="
                + positionInfo.getCertificatePinner
                + ", periodIndex="
                + positionInfo.ViewportPluginDefaultImpls
                + ", positionMs="
                + positionInfo.updateHead
                + ", contentPositionMs="
                + positionInfo.OverwritingInputMerger
                + ", adGroupIndex="
                + positionInfo.getPurchaseDetailsMap
                + ", adIndexInAdGroup="
                + positionInfo.ChannelKtcollect1
                + "}"
                + ", isPlayingAd="
                + isPlayingAd
                + ", eventTimeMs="
                + eventTimeMs
                + ", durationMs="
                + durationMs
                + ", bufferedPositionMs="
                + bufferedPositionMs
                + ", bufferedPercentage="
                + bufferedPercentage
                + ", totalBufferedDurationMs="
                + totalBufferedDurationMs
                + ", currentLiveOffsetMs="
                + currentLiveOffsetMs
                + ", contentDurationMs="
                + contentDurationMs
                + ", contentBufferedPositionMs="
                + contentBufferedPositionMs
                + "}";
    }

    /**
     * Returns this instance if both flags are set. Otherwise returns a copy whose position info is
     * filtered by both flags and whose timing fields are reset unless {@code isPlayingAd} is set.
     */
    public SessionPositionInfo copyWithAd(boolean isPlayingAd, boolean hasAd) {
        if (isPlayingAd && hasAd) {
            return this;
        }
        // The position info is filtered by its own setIconSize with the same two flags,
        // independently of how the timing fields are decided below.
        getSafeInsetBottom.ProtoBufTypeBuilder positionInfo = this.positionInfo.setIconSize(isPlayingAd, hasAd);
        // The stored flag can only stay or turn false: for example, a stored true with argument
        // false gives false, and a stored false stays false whatever the argument.
        boolean newIsPlayingAd = isPlayingAd && this.isPlayingAd;
        // Timing fields are kept only when isPlayingAd is true, while hasAd affects only the
        // position info. eventTimeMs is kept in every case. For example, copyWithAd(false, true)
        // resets durationMs to TIME_UNSET and bufferedPositionMs to 0, while copyWithAd(true,
        // false) keeps all eight values.
        return new SessionPositionInfo(
                positionInfo,
                newIsPlayingAd,
                eventTimeMs,
                isPlayingAd ? durationMs : TIME_UNSET,
                isPlayingAd ? bufferedPositionMs : 0,
                isPlayingAd ? bufferedPercentage : 0,
                isPlayingAd ? totalBufferedDurationMs : 0,
                isPlayingAd ? currentLiveOffsetMs : TIME_UNSET,
                isPlayingAd ? contentDurationMs : TIME_UNSET,
                isPlayingAd ? contentBufferedPositionMs : 0);
    }

    @Override
    public Bundle aPJ_() {
        // Integer.MAX_VALUE makes every "limit < 3" test false, so only non-default values, and
        // the position info unless UNSET_POSITION.setIconSize accepts it, are written.
        return bundleWithLimit(Integer.MAX_VALUE);
    }

    /**
     * A limit below 3 forces the position info, bufferedPositionMs and contentBufferedPositionMs
     * to be written even at their defaults; from 3 upward they are omitted like the rest. The
     * limit is also passed on to positionInfo.avO_. For example, bufferedPositionMs 0 is stored
     * explicitly at limit 2 and omitted at limit 3, and fromBundle reads 0 in both cases.
     */
    public Bundle bundleWithLimit(int limit) {
        Bundle bundle = new Bundle();
        // The position entry is skipped only when limit is at least 3 and
        // UNSET_POSITION.setIconSize(positionInfo) returns true; the reader then substitutes
        // UNSET_POSITION for the missing entry.
        if (limit < 3 || !UNSET_POSITION.setIconSize(positionInfo)) {
            bundle.putBundle(POSITION_INFO, positionInfo.avO_(limit));
        }
        // Only true is written; an absent key reads back as false.
        if (isPlayingAd) {
            bundle.putBoolean(IS_PLAYING_AD, isPlayingAd);
        }
        // These four time fields are omitted only when equal to TIME_UNSET, the reader's default
        // for their keys; a genuine 0 is still written, because 0 is not the default here.
        if (eventTimeMs != TIME_UNSET) {
            bundle.putLong(EVENT_TIME_MS, eventTimeMs);
        }
        if (durationMs != TIME_UNSET) {
            bundle.putLong(DURATION_MS, durationMs);
        }
        if (limit < 3 || bufferedPositionMs != 0) {
            bundle.putLong(BUFFERED_POSITION_MS, bufferedPositionMs);
        }
        // Zero-valued counters are omitted, since fromBundle defaults these keys to 0.
        if (bufferedPercentage != 0) {
            bundle.putInt(BUFFERED_PERCENTAGE, bufferedPercentage);
        }
        if (totalBufferedDurationMs != 0) {
            bundle.putLong(TOTAL_BUFFERED_DURATION_MS, totalBufferedDurationMs);
        }
        if (currentLiveOffsetMs != TIME_UNSET) {
            bundle.putLong(CURRENT_LIVE_OFFSET_MS, currentLiveOffsetMs);
        }
        if (contentDurationMs != TIME_UNSET) {
            bundle.putLong(CONTENT_DURATION_MS, contentDurationMs);
        }
        if (limit < 3 || contentBufferedPositionMs != 0) {
            bundle.putLong(CONTENT_BUFFERED_POSITION_MS, contentBufferedPositionMs);
        }
        return bundle;
    }

    /**
     * Mirrors bundleWithLimit key by key: each scalar default here equals the value the writer
     * omits, so scalar fields read back unchanged whatever limit was used to write them.
     */
    private static SessionPositionInfo fromBundle(Bundle bundle) {
        Bundle positionBundle = bundle.getBundle(POSITION_INFO);
        // A missing position bundle maps to the shared UNSET_POSITION instance itself; otherwise
        // the nested bundle is parsed by
        // getSafeInsetBottom.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory.aPK_.
        getSafeInsetBottom.ProtoBufTypeBuilder positionInfo =
                positionBundle == null
                        ? UNSET_POSITION
                        : getSafeInsetBottom.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory.aPK_(positionBundle);
        boolean isPlayingAd = bundle.getBoolean(IS_PLAYING_AD, false);
        long eventTimeMs = bundle.getLong(EVENT_TIME_MS, TIME_UNSET);
        long durationMs = bundle.getLong(DURATION_MS, TIME_UNSET);
        long bufferedPositionMs = bundle.getLong(BUFFERED_POSITION_MS, 0);
        int bufferedPercentage = bundle.getInt(BUFFERED_PERCENTAGE, 0);
        long totalBufferedDurationMs = bundle.getLong(TOTAL_BUFFERED_DURATION_MS, 0);
        long currentLiveOffsetMs = bundle.getLong(CURRENT_LIVE_OFFSET_MS, TIME_UNSET);
        long contentDurationMs = bundle.getLong(CONTENT_DURATION_MS, TIME_UNSET);
        long contentBufferedPositionMs = bundle.getLong(CONTENT_BUFFERED_POSITION_MS, 0);
        // Values read back pass through the constructor, so the isPlayingAd and position agreement
        // test also runs on deserialized data.
        return new SessionPositionInfo(
                positionInfo,
                isPlayingAd,
                eventTimeMs,
                durationMs,
                bufferedPositionMs,
                bufferedPercentage,
                totalBufferedDurationMs,
                currentLiveOffsetMs,
                contentDurationMs,
                contentBufferedPositionMs);
    }
}
