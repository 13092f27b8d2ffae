/*
 * Turns a text track's samples into batches of cues and delivers them to a CueOutput, either on
 * the output looper through the Handler or inline when no looper was given. The stream format
 * picks one of two paths. The cue MIME type decodes samples with CueBundleDecoder and keeps them
 * in a CueTimeline. Any other format feeds samples through a factory-made TextDecoder and tracks a
 * current and a next decoded subtitle. decoderState drives a decoder swap on stream change: 1
 * means an end-of-stream buffer must still be queued, and 2 means it was queued and the decoder is
 * recreated once that output surfaces. Every time sent out is shifted by the stream offset.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class TextRenderer extends RendererBase implements Handler.Callback {
    /**
     * Sentinel for unset times; toOutputTime rejects it, so offset and position must be set before
     * any cues are sent.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final int RESULT_BUFFER_READ = -4;
    private static final int RESULT_NOTHING_READ = -3;
    private static final int INDEX_UNSET = -1;
    /**
     * Passed to setIconSize on the buffer that is queued while decoderState is 1.
     */
    private static final int BUFFER_FLAG_END_OF_STREAM = 4;

    private final CueBundleDecoder cueDecoder;
    private TextInputBuffer subtitleBuffer;
    private TrackFormat format;
    private DecodedSubtitle currentSubtitle;
    /**
     * Decoded output already dequeued but whose timeUs has not yet been reached; it replaces
     * currentSubtitle once the position gets there.
     */
    private DecodedSubtitle nextSubtitle;
    /**
     * Index into currentSubtitle's event times of the next cue change; INDEX_UNSET makes
     * getNextEventTimeUs return Long.MAX_VALUE.
     */
    private int nextEventIndex;
    /**
     * Set when a decoder is created; until a sample whose getCertificatePinner() is true clears
     * it, or input ends, read samples are held rather than queued. Once cleared, the &= keeps it
     * false.
     */
    private boolean needsFormatCheck;
    private boolean inputEnded;
    private boolean outputEnded;
    private long streamEndTimeUs;
    private final CueOutput output;
    private final Handler handler;
    private final DecoderInputBuffer inputBuffer;
    private long streamOffsetUs;
    /**
     * 0 is normal operation, 1 is a swap requested by onStreamChanged, and 2 means the
     * end-of-stream buffer has been queued to the old decoder.
     */
    private int decoderState;
    private long lastPositionUs;
    private TextDecoder decoder;
    private final TrackFormatHolder formatHolder;
    private final TextDecoderFactory decoderFactory;
    private CueTimeline cueTimeline;

    public TextRenderer(CueOutput output, Looper outputLooper) {
        this(output, outputLooper, TextDecoderFactory.DEFAULT);
    }

    public TextRenderer(CueOutput output, Looper outputLooper, TextDecoderFactory decoderFactory) {
        super(3);
        this.output = Checks.checkNotNull(output);
        // With no looper, sendCues calls deliverCues directly on the rendering thread.
        handler = outputLooper == null ? null : HandlerUtil.createHandler(outputLooper, this);
        this.decoderFactory = decoderFactory;
        cueDecoder = new CueBundleDecoder();
        inputBuffer = new DecoderInputBuffer(1);
        formatHolder = new TrackFormatHolder();
        streamEndTimeUs = TIME_UNSET;
        streamOffsetUs = TIME_UNSET;
        lastPositionUs = TIME_UNSET;
    }

    @Override
    public int supportsFormat(TrackFormat format) {
        // The cue format or a factory-supported format gets level 4 when protectionType is 0 and
        // level 2 otherwise; a text MIME type with no decoder gets 1, and anything else gets 0.
        if (isCueFormat(format) || decoderFactory.supportsFormat(format)) {
            return RendererSupport.create(format.protectionType == 0 ? 4 : 2);
        } else if (MimeTypeUtil.isText(format.mimeType)) {
            return RendererSupport.create(1);
        } else {
            return RendererSupport.create(0);
        }
    }

    public void setStreamEndTimeUs(long streamEndTimeUs) {
        // Only allowed once the stream is final; render then ends output when the position reaches
        // this time.
        Checks.checkState(isStreamFinal());
        this.streamEndTimeUs = streamEndTimeUs;
    }

    @Override
    protected void onStreamChanged(TrackFormat[] formats, long startPositionUs, long offsetUs, MediaSourceApi.PeriodId mediaPeriodId) {
        streamOffsetUs = offsetUs;
        format = formats[0];
        // The cue path needs only a timeline, chosen by cueMode, so it returns before any decoder
        // is touched.
        if (isCueFormat(format)) {
            cueTimeline = format.cueMode == 1 ? new AlternateCueTimeline() : new DefaultCueTimeline();
            return;
        }
        // An existing decoder is not replaced at once: state 1 makes renderSubtitle queue
        // end-of-stream first, and the decoder is recreated when that output arrives.
        if (decoder != null) {
            decoderState = 1;
        } else {
            createDecoder();
        }
    }

    @Override
    protected void onPositionReset(long positionUs, boolean joining) {
        // Assigned before sendEmptyCues, which stamps the empty batch with lastPositionUs through
        // toOutputTime.
        lastPositionUs = positionUs;
        if (cueTimeline != null) {
            cueTimeline.clear();
        }
        sendEmptyCues();
        inputEnded = false;
        outputEnded = false;
        streamEndTimeUs = TIME_UNSET;
        if (format != null && !isCueFormat(format)) {
            // A decoder that is partway through a swap is replaced rather than flushed.
            if (decoderState != 0) {
                recreateDecoder();
            } else {
                clearPendingSubtitles();
                Checks.checkNotNull(decoder).flush();
            }
        }
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        if (isStreamFinal()) {
            // Past the stream end time, pending subtitles are dropped and the renderer reports
            // ended, even if cues remain.
            if (streamEndTimeUs != TIME_UNSET && positionUs >= streamEndTimeUs) {
                clearPendingSubtitles();
                outputEnded = true;
            }
        }
        if (outputEnded) {
            return;
        }
        if (isCueFormat(Checks.checkNotNull(format))) {
            Checks.checkNotNull(cueTimeline);
            renderCues(positionUs);
        } else {
            renderSubtitle(positionUs);
        }
    }

    /**
     * Reads at most one sample per call, then sends the cues at positionUs if an event lies
     * between the last rendered position and now, or if the new sample touched this position.
     * Example: last position 1000, next event 1500 and position 2000 give 1500 <= 2000, so a batch
     * is sent, timed at getEventStartTime(2000) minus the stream offset.
     */
    private void renderCues(long positionUs) {
        boolean hasUnconsumedCuesAtNewPosition = readInputBuffer(positionUs);
        long potentialNextEventTimeUs = cueTimeline.getNextEventTime(lastPositionUs);
        // Long.MIN_VALUE means the timeline has no later event; together with ended input and no
        // fresh cues, nothing more can be shown.
        if (potentialNextEventTimeUs == Long.MIN_VALUE && inputEnded && !hasUnconsumedCuesAtNewPosition) {
            outputEnded = true;
        }
        boolean eventAtOrBeforeNewPosition = potentialNextEventTimeUs != Long.MIN_VALUE && potentialNextEventTimeUs <= positionUs;
        if (eventAtOrBeforeNewPosition || hasUnconsumedCuesAtNewPosition) {
            com.google.common.collect.ImmutableList<TextCue> cuesAtNewPosition = cueTimeline.getCuesAt(positionUs);
            long eventTime = cueTimeline.getEventStartTime(positionUs);
            sendCues(new CueBatch(cuesAtNewPosition, toOutputTime(eventTime)));
            cueTimeline.discardBefore(eventTime);
        }
        lastPositionUs = positionUs;
    }

    /**
     * Returns what addCues reports for positionUs; it returns false when input has ended, when no
     * sample was read, or when findIgnoreUnknownProperties() is true, which also marks input
     * ended.
     */
    private boolean readInputBuffer(long positionUs) {
        if (inputEnded) {
            return false;
        }
        int result = readSource(formatHolder, inputBuffer, 0);
        if (result != RESULT_BUFFER_READ) {
            return false;
        }
        if (inputBuffer.findIgnoreUnknownProperties()) {
            inputEnded = true;
            return false;
        }
        inputBuffer.getPurchaseDetailsMap();
        ByteBuffer cueData = Checks.checkNotNull(inputBuffer.ProtoBufTypeBuilder);
        TimedCues subtitle = cueDecoder.decode(inputBuffer.findIgnoreUnknownProperties, cueData.array(), cueData.arrayOffset(), cueData.limit());
        inputBuffer.accessgetALLcp();
        return cueTimeline.addCues(subtitle, positionUs);
    }

    private void renderSubtitle(long positionUs) {
        // Set first so that handleDecodeError's empty batch carries the current position.
        lastPositionUs = positionUs;
        // The decoder is polled only when no output is waiting, and it is told the position before
        // dequeueing.
        if (nextSubtitle == null) {
            Checks.checkNotNull(decoder).setPositionUs(positionUs);
            try {
                nextSubtitle = Checks.checkNotNull(decoder).dequeueOutputBuffer();
            } catch (androidx.media3.extractor.text.SubtitleDecoderException e) {
                handleDecodeError(e);
                return;
            }
        }
        // Unless getState() is 2, the call stops after polling: no cues are sent and no input is
        // fed.
        if (getState() != 2) {
            return;
        }
        boolean textRendererNeedsUpdate = false;
        if (currentSubtitle != null) {
            long nextEventTimeUs = getNextEventTimeUs();

            // Steps past every event at or before positionUs. With event times 100, 200, 300,
            // index 0 and position 250, the index ends at 2, where the next time is 300. Past the
            // last event, getNextEventTimeUs returns Long.MAX_VALUE, which ends the loop.
            while (nextEventTimeUs <= positionUs) {
                nextEventIndex++;
                nextEventTimeUs = getNextEventTimeUs();
                textRendererNeedsUpdate = true;
            }
        }

        DecodedSubtitle subtitle = nextSubtitle;
        if (subtitle != null) {
            if (subtitle.isEndOfStream()) {
                // End-of-stream output is acted on only after the current subtitle has no events
                // left and nothing changed in this call.
                if (!textRendererNeedsUpdate && getNextEventTimeUs() == Long.MAX_VALUE) {
                    // State 2 means the old decoder has drained, so a decoder for the new format
                    // replaces it; otherwise the output has truly ended.
                    if (decoderState == 2) {
                        recreateDecoder();
                    } else {
                        clearPendingSubtitles();
                        outputEnded = true;
                    }
                }
            } else if (subtitle.timeUs <= positionUs) {
                if (currentSubtitle != null) {
                    currentSubtitle.recycle();
                }
                nextEventIndex = subtitle.getNextEventTimeIndex(positionUs);
                currentSubtitle = subtitle;
                nextSubtitle = null;
                textRendererNeedsUpdate = true;
            }
        }

        if (textRendererNeedsUpdate) {
            Checks.checkNotNull(currentSubtitle);
            long eventTime = toOutputTime(getEventTimeUs(positionUs));
            sendCues(new CueBatch(currentSubtitle.getCues(positionUs), eventTime));
        }

        // While waiting for the old decoder's end-of-stream output, no new samples are fed.
        if (decoderState == 2) {
            return;
        }
        try {
            while (!inputEnded) {
                // subtitleBuffer keeps a dequeued buffer across calls until it is queued, so a
                // held or partly read buffer is reused instead of dequeueing another.
                TextInputBuffer textRendererSubtitleInputBuffer = subtitleBuffer;
                if (textRendererSubtitleInputBuffer == null) {
                    textRendererSubtitleInputBuffer = Checks.checkNotNull(decoder).dequeueInputBuffer();
                    if (textRendererSubtitleInputBuffer == null) {
                        return;
                    }
                    subtitleBuffer = textRendererSubtitleInputBuffer;
                }
                if (decoderState == 1) {
                    textRendererSubtitleInputBuffer.setIconSize(BUFFER_FLAG_END_OF_STREAM);
                    Checks.checkNotNull(decoder).queueInputBuffer(textRendererSubtitleInputBuffer);
                    subtitleBuffer = null;
                    decoderState = 2;
                    return;
                }
                int result = readSource(formatHolder, textRendererSubtitleInputBuffer, 0);
                if (result == RESULT_BUFFER_READ) {
                    if (textRendererSubtitleInputBuffer.findIgnoreUnknownProperties()) {
                        inputEnded = true;
                        needsFormatCheck = false;
                    } else {
                        TrackFormat format = formatHolder.format;
                        if (format == null) {
                            // With no format yet, the buffer stays in subtitleBuffer for a later
                            // call.
                            return;
                        }
                        textRendererSubtitleInputBuffer.getPurchaseDetailsMap = format.sampleTimeOffset;
                        textRendererSubtitleInputBuffer.getPurchaseDetailsMap();
                        needsFormatCheck &= !textRendererSubtitleInputBuffer.getCertificatePinner();
                    }
                    // The buffer is queued only once needsFormatCheck is false; until then the
                    // loop reads again into the same buffer.
                    if (!needsFormatCheck) {
                        if (textRendererSubtitleInputBuffer.findIgnoreUnknownProperties < getResetPositionUs()) {
                            textRendererSubtitleInputBuffer.a_(Integer.MIN_VALUE);
                        }
                        Checks.checkNotNull(decoder).queueInputBuffer(textRendererSubtitleInputBuffer);
                        subtitleBuffer = null;
                    }
                } else if (result == RESULT_NOTHING_READ) {
                    return;
                }
            }
        } catch (androidx.media3.extractor.text.SubtitleDecoderException e) {
            // A decode error at any step sends empty cues and replaces the decoder.
            handleDecodeError(e);
        }
    }

    @Override
    protected void onReset() {
        format = null;
        streamEndTimeUs = TIME_UNSET;
        // Runs before streamOffsetUs and lastPositionUs are cleared, because toOutputTime requires
        // both to be set.
        sendEmptyCues();
        streamOffsetUs = TIME_UNSET;
        lastPositionUs = TIME_UNSET;
        if (decoder != null) {
            releaseDecoder();
        }
    }

    /**
     * Drops any held input buffer without queueing it, recycles both decoded subtitles, and unsets
     * the event index.
     */
    private void clearPendingSubtitles() {
        subtitleBuffer = null;
        nextEventIndex = INDEX_UNSET;
        if (currentSubtitle != null) {
            currentSubtitle.recycle();
            currentSubtitle = null;
        }
        if (nextSubtitle != null) {
            nextSubtitle.recycle();
            nextSubtitle = null;
        }
    }

    private void releaseDecoder() {
        clearPendingSubtitles();
        Checks.checkNotNull(decoder).release();
        decoder = null;
        // Returning to 0 cancels any swap in progress; the next createDecoder starts fresh.
        decoderState = 0;
    }

    private void createDecoder() {
        needsFormatCheck = true;
        decoder = decoderFactory.createDecoder(Checks.checkNotNull(format));
    }

    private void recreateDecoder() {
        releaseDecoder();
        createDecoder();
    }

    private long getNextEventTimeUs() {
        if (nextEventIndex == INDEX_UNSET) {
            return Long.MAX_VALUE;
        }
        Checks.checkNotNull(currentSubtitle);
        return nextEventIndex < currentSubtitle.getEventTimeCount() ? currentSubtitle.getEventTime(nextEventIndex) : Long.MAX_VALUE;
    }

    private void sendCues(CueBatch cues) {
        if (handler != null) {
            // Message code 0 is the only one that handleMessage accepts; any other code throws.
            handler.obtainMessage(0, cues).sendToTarget();
        } else {
            deliverCues(cues);
        }
    }

    private void sendEmptyCues() {
        sendCues(new CueBatch(com.google.common.collect.ImmutableList.of(), toOutputTime(lastPositionUs)));
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            deliverCues((CueBatch) msg.obj);
            return true;
        } else {
            throw new IllegalStateException();
        }
    }

    private void deliverCues(CueBatch cues) {
        output.onCueList(cues.cues);
        output.onCueBatch(cues);
    }

    private void handleDecodeError(androidx.media3.extractor.text.SubtitleDecoderException e) {
        AppLog.error("TextRenderer", "Subtitle decoding failed. streamFormat=" + format, e);
        sendEmptyCues();
        recreateDecoder();
    }

    /**
     * Finds the start of the event in effect at positionUs. With timeUs 50 and events 100, 200,
     * 300: position 250 gives index 2 and returns 200; index 0 or no events returns 50; -1 is
     * treated as after every event and returns 300.
     */
    private long getEventTimeUs(long positionUs) {
        int eventTimeIndex = currentSubtitle.getNextEventTimeIndex(positionUs);
        if (eventTimeIndex == 0 || currentSubtitle.getEventTimeCount() == 0) {
            return currentSubtitle.timeUs;
        } else if (eventTimeIndex == -1) {
            return currentSubtitle.getEventTime(currentSubtitle.getEventTimeCount() - 1);
        } else {
            return currentSubtitle.getEventTime(eventTimeIndex - 1);
        }
    }

    /**
     * Converts to output time by subtracting the stream offset; for example, an offset of
     * 1,000,000 and a time of 1,250,000 give 250,000. Either value being unset throws.
     */
    private long toOutputTime(long timeUs) {
        Checks.checkState(timeUs != TIME_UNSET);
        Checks.checkState(streamOffsetUs != TIME_UNSET);
        return timeUs - streamOffsetUs;
    }

    private static boolean isCueFormat(TrackFormat format) {
        return java.util.Objects.equals(format.mimeType, "application/x-media3-cues");
    }

    @Override
    public boolean isEnded() {
        return outputEnded;
    }

    @Override
    public String getName() {
        return "TextRenderer";
    }

    @Override
    public boolean isReady() {
        // Always true, so playback never waits on this renderer.
        return true;
    }
}
