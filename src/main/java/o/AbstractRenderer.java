/*
 * Base class for a media renderer that tracks a lifecycle state, the current sample stream with
 * its formats and time offset, and how far that stream has been read. The state is 0 after
 * construction or disable, 1 after enable or stop, and 2 after start. Each final lifecycle method
 * checks the state it expects, updates the shared fields and then calls an empty protected hook
 * that a subclass can override. Subclasses pull samples through readSource and skipSource, which
 * move between stream time and renderer time using streamOffsetUs. The feature-change listener is
 * the only field read and written under the lock.
 */
package o;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.ExoPlaybackException;
import java.io.IOException;

public abstract class AbstractRenderer implements PlaybackRenderer, RendererFeatures {
    private MediaTimeline timeline;
    private boolean streamIsFinal;
    private TimeSource clock;
    /**
     * Long.MIN_VALUE means the stream has been read to its end, as hasReadStreamToEnd reports.
     * Otherwise it holds the largest buffer time read so far, in renderer time.
     */
    private long readingPositionUs;
    private RendererConfig configuration;
    private final int trackType;
    private TrackFormat[] streamFormats;
    private PlayerHandle playerHandle;
    private final FormatSlot formatSlot;
    private SampleInput stream;
    private int index;
    /**
     * True only while buildRendererException is inside its supportsFormat lookup.
     */
    private boolean creatingException;
    /**
     * Guards only the listener field. Every other field is used without synchronization.
     */
    private final Object lock = new Object();
    private long lastResetPositionUs;
    private int state;
    /**
     * Added to the sample and format times read from the stream, and subtracted from skip targets.
     */
    private long streamOffsetUs;
    private RendererFeatures.ChangeListener listener;

    public AbstractRenderer(int trackType) {
        this.trackType = trackType;
        formatSlot = new FormatSlot();
        // Starts at Long.MIN_VALUE, so the first replaceStream adopts its start position as the
        // reading position.
        readingPositionUs = Long.MIN_VALUE;
        timeline = MediaTimeline.EMPTY;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public void setPlaybackSpeed(float currentSpeed, float targetSpeed) {
        try {
            PlaybackRendererDefaults.setPlaybackSpeed(this, currentSpeed, targetSpeed);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void enableDefaultBehavior() {
        PlaybackRendererDefaults.enableDefaultBehavior(this);
    }

    @Override
    public final void enable(RendererConfig configuration, TrackFormat[] formats, SampleInput stream,
                             long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs, MediaSourceInfo.PeriodId periodId) throws ExoPlaybackException {
        // The order matters here. onEnabled runs before any stream is installed, and the position
        // reset runs last so that onPositionReset sees the new stream and formats.
        Checks.checkState(state == 0);
        this.configuration = configuration;
        state = 1;
        onEnabled(joining, mayRenderStartOfStream);
        replaceStream(formats, stream, startPositionUs, offsetUs, periodId);
        // Clears the final flag and sets both positions to startPositionUs. Any value
        // replaceStream put into readingPositionUs is overwritten here.
        resetPositionInternal(startPositionUs, joining);
    }

    @Override
    public final void start() throws ExoPlaybackException {
        Checks.checkState(state == 1);
        state = 2;
        onStarted();
    }

    @Override
    public final void replaceStream(TrackFormat[] formats, SampleInput stream, long startPositionUs, long offsetUs, MediaSourceInfo.PeriodId periodId) throws ExoPlaybackException {
        // Replacing fails once setCurrentStreamFinal has been called, until a position reset or
        // disable clears the flag again.
        Checks.checkState(!streamIsFinal);
        this.stream = stream;
        // The reading position jumps to the new start only when the previous stream was read to
        // its end. Otherwise the position already reached is kept.
        if (readingPositionUs == Long.MIN_VALUE) {
            readingPositionUs = startPositionUs;
        }

        streamFormats = formats;
        streamOffsetUs = offsetUs;
        this.onStreamChanged(formats, startPositionUs, offsetUs, periodId);
    }

    protected void onStreamChanged(TrackFormat[] formats, long startPositionUs, long offsetUs, MediaSourceInfo.PeriodId periodId) throws ExoPlaybackException {
    }

    @Override
    public PlaybackClock getMediaClock() {
        // By default the renderer supplies no clock of its own.
        return null;
    }

    @Override
    public int getAdaptationSupport() throws ExoPlaybackException {
        return 0;
    }

    @Override
    public final void resetPosition(long positionUs) throws ExoPlaybackException {
        this.resetPositionInternal(positionUs, false);
    }

    @Override
    public final void stop() {
        // Moves from started (2) back to enabled (1).
        Checks.checkState(state == 2);
        state = 1;
        onStopped();
    }

    @Override
    public final void disable() {
        // Only an enabled renderer can be disabled, so a started one must be stopped first. The
        // final flag is cleared so that a later enable can call replaceStream again.
        Checks.checkState(state == 1);
        formatSlot.clear();
        state = 0;
        stream = null;
        streamFormats = null;
        streamIsFinal = false;
        onDisabled();
    }

    protected void onDisabled() {
    }

    @Override
    public final void dispose() {
        // Disposing requires state 0.
        Checks.checkState(state == 0);
        formatSlot.clear();
        this.onRelease();
    }

    protected void onRelease() {
    }

    @Override
    public void handleMessage(int messageType, Object payload) throws ExoPlaybackException {
    }

    @Override
    public final void maybeThrowStreamError() throws IOException {
        Checks.checkNotNull(stream).maybeThrowError();
    }

    @Override
    public final void setTimeline(MediaTimeline timeline) {
        // onTimelineChanged fires only when the new timeline differs according to
        // EqualityUtils.areEqual, so setting the same timeline twice does not call the hook.
        if (!EqualityUtils.areEqual(this.timeline, timeline)) {
            this.timeline = timeline;
            this.onTimelineChanged(timeline);
        }

    }

    @Override
    public final void releaseRenderers() {
        // Requires state 0 before onReset runs.
        Checks.checkState(state == 0);
        onReset();
    }

    @Override
    public final RendererFeatures getCapabilities() {
        return this;
    }

    protected void onReset() {
    }

    @Override
    public final void setListener(RendererFeatures.ChangeListener listener) {
        synchronized (lock) {
            this.listener = listener;
        }

    }

    @Override
    public final void release() {
        synchronized (lock) {
            // Only drops the listener. The state and the stream are left untouched.
            listener = null;
        }

    }

    protected void onPositionReset(long positionUs, boolean joining) throws ExoPlaybackException {
    }

    protected void onEnabled(boolean joining, boolean mayRenderStartOfStream) throws ExoPlaybackException {
    }

    protected void onStarted() throws ExoPlaybackException {
    }

    protected void onTimelineChanged(MediaTimeline timeline) {
    }

    private void resetPositionInternal(long positionUs, boolean joining) throws ExoPlaybackException {
        // A seek reopens the stream for reading. The final flag is cleared and both positions move
        // to positionUs before the subclass hook runs.
        streamIsFinal = false;
        lastResetPositionUs = positionUs;
        readingPositionUs = positionUs;
        this.onPositionReset(positionUs, joining);
    }

    /**
     * Returns the one shared slot after clearing it, so whatever a previous read left in it is
     * lost.
     */
    protected final FormatSlot getClearedFormatSlot() {
        formatSlot.clear();
        return formatSlot;
    }

    protected final TrackFormat[] getStreamFormats() {
        return Checks.checkNotNull(streamFormats);
    }

    protected final RendererConfig getConfiguration() {
        return Checks.checkNotNull(configuration);
    }

    protected final PlayerHandle getPlayerHandle() {
        return Checks.checkNotNull(playerHandle);
    }

    /**
     * Returns the TimeSource passed to init.
     */
    protected final TimeSource getFormatSupport() {
        return Checks.checkNotNull(clock);
    }

    protected final ExoPlaybackException createRendererException(Throwable cause, TrackFormat format, int errorCode) {
        return buildRendererException(cause, format, false, errorCode);
    }

    protected final ExoPlaybackException buildRendererException(Throwable cause, TrackFormat format, boolean isRecoverable, int errorCode) {
        // The support level is looked up only when a format is given and no lookup is already in
        // progress. A null format, a nested call or a lookup that throws ExoPlaybackException all
        // fall back to 4.
        int formatSupport;
        if (format != null && !creatingException) {
            // Guards against re-entering while the format support is queried.
            creatingException = true;

            try {
                formatSupport = CapabilityFlags.extractFormatSupport(this.supportsFormat(format));
            } catch (ExoPlaybackException e) {
                formatSupport = 4;
            } finally {
                creatingException = false;
            }
        } else {
            formatSupport = 4;
        }

        return ExoPlaybackException.createForRenderer(cause, getName(), getIndex(), format, formatSupport, isRecoverable, errorCode);
    }

    /**
     * Reads one item from the stream and shifts what it read into renderer time. A -4 result whose
     * buffer reports findIgnoreUnknownProperties() marks the stream as read to its end. It returns
     * -4 only if the stream was declared final, and -3 otherwise. For any other -4 result, the
     * buffer time gets streamOffsetUs added and the reading position keeps the maximum. For
     * example, a time of 1000 with an offset of 500 becomes 1500.
     */
    protected final int readSource(FormatSlot holder, DecoderInputBuffer buffer, int readFlags) {
        int result = Checks.checkNotNull(stream).readData(holder, buffer, readFlags);
        if (result == -4) {
            if (buffer.findIgnoreUnknownProperties()) {
                readingPositionUs = Long.MIN_VALUE;
                if (streamIsFinal) {
                    return -4;
                } else {
                    return -3;
                }
            } else {
                buffer.findIgnoreUnknownProperties += streamOffsetUs;
                readingPositionUs = Math.max(this.readingPositionUs, buffer.findIgnoreUnknownProperties);
                return result;
            }
        } else {
            if (result == -5) {
                // A new format was read; shift its offset by the stream offset.
                TrackFormat format = Checks.checkNotNull(holder.format);
                // An offset of Long.MAX_VALUE is kept as it is. Any other offset is shifted, so
                // 200 with a stream offset of 1000 becomes 1200.
                if (format.offsetUs != Long.MAX_VALUE) {
                    holder.format = format.toBuilder().setOffsetUs(format.offsetUs + streamOffsetUs).build();
                }
            }

            return result;
        }
    }

    protected int skipSource(long positionUs) {
        // Converts back into stream time. A target of 1500 with an offset of 500 skips to 1000 in
        // the stream.
        return Checks.checkNotNull(stream).skipData(positionUs - streamOffsetUs);
    }

    protected final boolean isSourceReady() {
        // Once the stream has been read to its end, readiness equals whether the stream was
        // declared final. Before that, the stream itself is asked.
        return this.hasReadStreamToEnd() ? streamIsFinal : Checks.checkNotNull(stream).isReady();
    }

    protected final void notifyFeaturesChanged() {
        RendererFeatures.ChangeListener currentListener;
        // The listener is copied under the lock and called outside it, so the callback never runs
        // while the lock is held.
        synchronized (lock) {
            currentListener = listener;
        }
        if (currentListener != null) {
            currentListener.onChanged(this);
        }
    }

    @Override
    public final void setCurrentStreamFinal() {
        streamIsFinal = true;
    }

    @Override
    public final boolean isCurrentStreamFinal() {
        return streamIsFinal;
    }

    @Override
    public final void init(int index, PlayerHandle playerHandle, TimeSource clock) {
        this.index = index;
        this.playerHandle = playerHandle;
        this.clock = clock;
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        return readingPositionUs == Long.MIN_VALUE;
    }

    @Override
    public final int getTrackType() {
        return trackType;
    }

    @Override
    public final SampleInput getStream() {
        return stream;
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public final long getReadingPositionUs() {
        return readingPositionUs;
    }

    protected final long getLastResetPositionUs() {
        return lastResetPositionUs;
    }

    protected final int getIndex() {
        return index;
    }
}
