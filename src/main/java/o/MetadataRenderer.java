/*
 * Renders timed metadata. Each render pass reads at most one sample into a shared buffer and
 * decodes it. Nested entries that the factory can decode are flattened, and the result is held as
 * one pending Metadata until playback reaches its presentation time. Times are made relative by
 * subtracting the stream offset that onStreamChanged sets, and onStreamChanged also creates the
 * decoder, so a stream must be set before any sample is decoded. Delivery goes straight to the
 * output, or through a handler message when a looper was given. Position resets and disabling
 * clear the pending item.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    /**
     * Created from the first format in onStreamChanged, and set back to null by onDisabled.
     */
    private MetadataDecoder decoder;
    private final MetadataDecoderFactory decoderFactory;
    /**
     * Reused for source reads and for re-decoding nested entries inside decodeEntries.
     */
    private final DecoderInputBuffer buffer;
    private final boolean deliverImmediately;
    private final MetadataOutput metadataOutput;
    private final Handler handler;

    private boolean inputStreamEnded;
    private boolean outputStreamEnded;

    /**
     * Taken from the most recent format read and copied into each sample before it is decoded.
     */
    private long subsampleOffsetUs;
    /**
     * Holds at most one decoded item; while it is set, readSourceOnce reads nothing further.
     */
    private Metadata pendingMetadata;
    /**
     * The value -9223372036854775807 marks the offset unset, and toPresentationTimeUs rejects that
     * value.
     */
    private long streamOffsetUs;

    /**
     * Uses the default decoder factory and waits for each item's presentation time.
     */
    public MetadataRenderer(MetadataOutput output, Looper handlerLooper) {
        this(output, handlerLooper, MetadataDecoderFactory.DEFAULT);
    }

    public MetadataRenderer(MetadataOutput output, Looper handlerLooper, MetadataDecoderFactory decoderFactory) {
        this(output, handlerLooper, decoderFactory, false);
    }

    /**
     * A null looper delivers metadata synchronously on the rendering thread; deliverImmediately
     * skips the wait for presentation time.
     */
    public MetadataRenderer(MetadataOutput output, Looper handlerLooper, MetadataDecoderFactory decoderFactory, boolean deliverImmediately) {
        super(5);

        this.metadataOutput = Assertions.checkNotNull(output);
        this.handler = handlerLooper == null ? null : Util.createHandler(handlerLooper, this);
        this.decoderFactory = Assertions.checkNotNull(decoderFactory);
        this.deliverImmediately = deliverImmediately;

        this.buffer = new DecoderInputBuffer();
        this.streamOffsetUs = -9223372036854775807L;
    }

    /**
     * Example: a supported format with cryptoType 1 gives create(2), and an unsupported format
     * gives create(0) whatever its cryptoType.
     */
    @Override
    public int supportsFormat(Format format) {
        if (this.decoderFactory.supportsFormat(format)) {
            int prevCryptoType = format.cryptoType;

            return RendererCapabilities.create(prevCryptoType == 0 ? 4 : 2);
        }

        return RendererCapabilities.create(0);
    }


    /**
     * Rebases a still-pending item so that its underlying sample time is kept. With a pending time
     * of 1000, an old offset of 500 and a new offset of 800, the result is 1000+500-800=700, and
     * 700+800 still equals 1500.
     */
    @Override
    protected void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
        this.decoder = this.decoderFactory.createDecoder(formats[0]);

        Metadata pending;

        if ((pending = this.pendingMetadata) != null) {
            this.pendingMetadata = pending.copyWithOffsetUs(pending.presentationTimeUs + this.streamOffsetUs - offsetUs);
        }

        this.streamOffsetUs = offsetUs;
    }

    /**
     * The loop repeats only after a delivery, so several due items can go out in one call; it
     * stops once nothing is due or nothing new was read.
     */
    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        boolean needMoreData;

        do {
            this.readSourceOnce();

            needMoreData = this.maybeOutputMetadata(positionUs);
        } while (needMoreData);

    }

    /**
     * Recursively flattens entries. An entry without a wrapped format, or with a format the
     * factory cannot decode, is kept as is. Otherwise its bytes are decoded again and the
     * resulting entries are processed the same way, so a wrapper holding two plain entries
     * contributes those two and not itself. A null decode result drops the entry.
     */
    private void decodeEntries(Metadata metadata, List<Metadata.Entry> destEntry) {
        for (int i = 0; i < metadata.entryCount(); ++i) {
            Format entryFormat = metadata.get(i).format();

            if (entryFormat == null || !this.decoderFactory.supportsFormat(entryFormat)) {
                destEntry.add(metadata.get(i));
                continue;
            }

            MetadataDecoder decoder = this.decoderFactory.createDecoder(entryFormat);
            // A decodable entry must carry data, otherwise checkNotNull rejects it.
            byte[] rawData = Assertions.checkNotNull(metadata.get(i).data());
            this.buffer.clear();
            this.buffer.ensureSpaceForWrite(rawData.length);
            Util.castNonNull(this.buffer.data).put(rawData);
            // Flipping readies the buffer so that the decoder reads exactly rawData from the
            // start.
            this.buffer.flip();

            Metadata nestedMetadata = decoder.decode(this.buffer);

            if (nestedMetadata != null) {
                this.decodeEntries(nestedMetadata, destEntry);
            }
        }

    }

    /**
     * Runs on the handler's looper; deliverMetadata only ever sends what 0, and any other code
     * throws.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            this.invokeMetadata((Metadata) msg.obj);
            return true;
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * The early returns keep an unsent pendingMetadata from being overwritten and stop reads after
     * end of stream.
     */
    private void readSourceOnce() {
        if (this.inputStreamEnded) return;
        if (this.pendingMetadata != null) return;

        this.buffer.clear();
        FormatHolder formatHolder = this.getFormatHolder();

        // Judging by the branches below, -4 means a sample was filled into the buffer and -5 means
        // a new format arrived in formatHolder; any other result changes nothing.
        int readBufferResult = this.readSource(formatHolder, this.buffer, 0);

        if (readBufferResult == -4) {
            if (this.buffer.isEndOfStream()) {
                this.inputStreamEnded = true;

            } else if (this.buffer.timeUs >= this.getLastResetPositionUs()) {
                this.buffer.subsampleOffsetUs = this.subsampleOffsetUs;
                this.buffer.flip();

                Metadata metadata = Util.castNonNull(this.decoder).decode(this.buffer);

                if (metadata != null) {
                    ArrayList<Metadata.Entry> entries = new ArrayList(metadata.entryCount());
                    this.decodeEntries(metadata, entries);

                    // If every entry was dropped, nothing becomes pending and the sample is
                    // discarded.
                    if (!entries.isEmpty()) {
                        long bufferTime = this.buffer.timeUs;
                        long presentationTime = this.toPresentationTimeUs(bufferTime);

                        this.pendingMetadata = new Metadata(presentationTime, entries);
                    }
                }
            }
        } else if (readBufferResult == -5) {
            this.subsampleOffsetUs = Assertions.checkNotNull(formatHolder.format).subsampleOffsetUs;
        }

    }

    /**
     * With a stream offset of 1000, position 5000 maps to 4000, so an item at 3500 is delivered
     * while one at 4200 waits. Returns whether an item was delivered.
     */
    private boolean maybeOutputMetadata(long positionUs) {
        boolean didOutput = false;
        Metadata pending;

        if ((pending = this.pendingMetadata) != null && (this.deliverImmediately || pending.presentationTimeUs <= this.toPresentationTimeUs(positionUs))) {
            this.deliverMetadata(pendingMetadata);
            this.pendingMetadata = null;
            didOutput = true;
        }

        // Output ends only once input has ended and nothing is left to deliver.
        if (this.inputStreamEnded && this.pendingMetadata == null) {
            this.outputStreamEnded = true;
        }

        return didOutput;
    }

    /**
     * With a handler, delivery is posted and happens later on its looper; without one, the output
     * is called inside render.
     */
    private void deliverMetadata(Metadata metadata) {
        if (this.handler != null) {
            this.handler.obtainMessage(0, metadata).sendToTarget();

        } else {
            this.invokeMetadata(metadata);
        }
    }

    private void invokeMetadata(Metadata metadata) {
        this.metadataOutput.onMetadata(metadata);
    }

    /**
     * Both the timestamp and the stream offset must be set, otherwise checkState fails.
     */
    private long toPresentationTimeUs(long timestampUs) {
        Assertions.checkState(timestampUs != -9223372036854775807L);
        Assertions.checkState(this.streamOffsetUs != -9223372036854775807L);

        return timestampUs - this.streamOffsetUs;
    }

    /**
     * Keeps the decoder and the offset, so reading resumes after the reset without a new
     * onStreamChanged.
     */
    @Override
    protected void onPositionReset(long positionUs, boolean joining) {
        this.pendingMetadata = null;
        this.inputStreamEnded = false;
        this.outputStreamEnded = false;
    }

    /**
     * Returns the renderer to its unset state; onStreamChanged must run again before any further
     * decoding.
     */
    @Override
    protected void onDisabled() {
        this.pendingMetadata = null;
        this.decoder = null;
        this.streamOffsetUs = -9223372036854775807L;
    }

    @Override
    public boolean isEnded() {
        return this.outputStreamEnded;
    }

    /**
     * Reports ready no matter how much input is buffered.
     */
    @Override
    public boolean isSourceReady() {
        return true;
    }

    @Override
    public String getName() {
        return "MetadataRenderer";
    }
}
