/*
 * A media source that serves one subtitle file, described by a SubtitleConfig, as a single sample
 * track over a fixed-duration timeline. The private constructor, reached through
 * Factory.createMediaSource, builds its values once: a MediaEntry keyed by the subtitle URI, a
 * SampleFormat taken from the config, a DataRequest for the URI, and a one-period timeline.
 * prepareSourceInternal stores the transfer listener and publishes that timeline. Each
 * createPeriod builds a SingleSampleSourcePeriod from the stored values, and releasePeriod
 * releases it.
 */
package o;

import android.net.Uri;

public final class SingleSampleMediaSource extends MediaSourceBase {
    private final LoadErrorPolicy loadErrorHandlingPolicy;
    /**
     * Set in prepareSourceInternal and handed to every period, so a period created before
     * preparation receives null.
     */
    private TransferObserver transferListener;
    private final SampleFormat format;
    private final DataRequest dataSpec;
    private final long durationUs;
    private final DataReader.Factory dataSourceFactory;
    private final MediaTimeline timeline;
    private final boolean trackEnabled;
    private final MediaEntry mediaItem;

    private SingleSampleMediaSource(String defaultId, MediaEntry.SubtitleConfig item, DataReader.Factory dataSourceFactory, long durationUs, LoadErrorPolicy loadErrorHandlingPolicy, boolean trackEnabled, Object tag) {
        this.dataSourceFactory = dataSourceFactory;
        this.durationUs = durationUs;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.trackEnabled = trackEnabled;
        // The entry has an empty Uri and takes its media id from the subtitle URI. The config is
        // its only subtitle entry.
        MediaEntry withTag = new MediaEntry.Builder().setUri(Uri.EMPTY).setMediaId(item.uri.toString()).setSubtitleConfigs(com.google.common.collect.ImmutableList.of(item)).setTag(tag).build();
        this.mediaItem = withTag;
        // Uses the config's own id when it has one, otherwise the factory's defaultId, which may
        // be null. The mime type goes through Nullables.orDefault with "text/x-unknown".
        this.format = new SampleFormat.Builder().setSampleMimeType(Nullables.orDefault(item.mimeType, "text/x-unknown")).setLanguage(item.language).setSelectionFlags(item.selectionFlags).setRoleFlags(item.roleFlags).setLabel(item.label).setId(item.id != null ? item.id : defaultId).build();
        this.dataSpec = new DataRequest.Builder().setUri(item.uri).setFlags(1).build();
        // This timeline object is built once and published again on every prepare.
        this.timeline = new SinglePeriodMediaTimeline(durationUs, true, false, false, null, withTag);
    }

    @Override
    protected void prepareSourceInternal(TransferObserver transferListener) {
        this.transferListener = transferListener;
        // Publishes the prebuilt timeline at once, since its duration is already known from the
        // constructor.
        refreshSourceInfo(this.timeline);
    }

    @Override
    public SourcePeriod createPeriod(MediaSourceContract.PeriodId periodId, SampleAllocator allocator, long startPositionUs) {
        // Every period gets the same request, format, duration and error policy. The period id
        // passes through getPeriodId first.
        return new SingleSampleSourcePeriod(this.dataSpec, this.dataSourceFactory, this.transferListener, this.format, this.durationUs, this.loadErrorHandlingPolicy, getPeriodId(periodId), this.trackEnabled);
    }

    /**
     * Only periods from createPeriod may be passed here, because the cast throws
     * ClassCastException for any other type.
     */
    @Override
    public void releasePeriod(SourcePeriod mediaPeriod) {
        ((SingleSampleSourcePeriod) mediaPeriod).release();
    }

    @Override
    public MediaEntry getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    protected void releaseSourceInternal() {
    }

    /**
     * Holds the settings shared by the sources it creates. Each createMediaSource call builds a
     * new source from the current values.
     */
    public static final class Factory {
        private LoadErrorPolicy loadErrorHandlingPolicy;
        private final DataReader.Factory dataSourceFactory;
        private String defaultId;
        private Object tag;
        private boolean trackEnabled;

        public Factory(DataReader.Factory dataSourceFactory) {
            // The data reader factory goes through Checks.checkNotNull. The error policy starts as
            // DefaultLoadErrorPolicy and the track starts enabled.
            this.dataSourceFactory = Checks.checkNotNull(dataSourceFactory);
            this.loadErrorHandlingPolicy = new DefaultLoadErrorPolicy();
            this.trackEnabled = true;
        }

        public Factory setLoadErrorHandlingPolicy(LoadErrorPolicy loadErrorHandlingPolicy) {
            // Passing null installs a new DefaultLoadErrorPolicy rather than storing null.
            this.loadErrorHandlingPolicy = loadErrorHandlingPolicy == null ? new DefaultLoadErrorPolicy() : loadErrorHandlingPolicy;
            return this;
        }

        /**
         * durationUs sets both the timeline length and the duration given to each period.
         */
        public SingleSampleMediaSource createMediaSource(MediaEntry.SubtitleConfig item, long durationUs) {
            return new SingleSampleMediaSource(this.defaultId, item, this.dataSourceFactory, durationUs, this.loadErrorHandlingPolicy, this.trackEnabled, this.tag);
        }
    }
}
