/*
 * Routes DVB subtitle data from a transport stream to one output track per configured subtitle
 * format. createTracks must run first to fill the outputs. A packet whose flags have bit 4 set
 * starts a sample. consume then checks two leading bytes and copies the rest to every output.
 * finishPacket writes the sample's metadata using the recorded start time and the byte count.
 */
package app;

import java.util.Collections;
import java.util.List;

public final class SubtitleTrackOutput implements SampleStreamReader {
    private final List<TransportStreamReader.SubtitleInfo> formats;
    private final SampleOutput[] outputs;
    private int sampleMode;
    private int sampleOffset;
    private boolean started;
    private long startTimeUs;

    public SubtitleTrackOutput(List<TransportStreamReader.SubtitleInfo> closedCaptionFormats) {
        this.formats = closedCaptionFormats;
        this.outputs = new SampleOutput[closedCaptionFormats.size()];
        // Sentinel for no known start time; while it holds, finishPacket writes no metadata.
        this.startTimeUs = -9223372036854775807L;
    }

    @Override
    public void createTracks(ExtractorSink extractorOutput, TransportStreamReader.TrackIdGenerator idGenerator) {
        // outputs[i] is created for formats.get(i), so the two stay aligned by index.
        for (int i = 0; i < this.outputs.length; i++) {
            TransportStreamReader.SubtitleInfo format = this.formats.get(i);
            idGenerator.generateNewId();
            SampleOutput output = extractorOutput.track(idGenerator.getTrackId(), 3);
            output.format(new TrackFormat.Builder().setId(idGenerator.getFormatId()).setSampleMimeType("application/dvbsubs").setInitializationData(Collections.singletonList(format.initializationData)).setLanguage(format.language).build());
            this.outputs[i] = output;
        }
    }

    @Override
    public void finishPacket(boolean endOfInput) {
        // Clearing started makes a second finishPacket for the same sample do nothing.
        if (this.started) {
            if (this.startTimeUs != -9223372036854775807L) {
                for (SampleOutput output : this.outputs) {
                    output.sampleMetadata(this.startTimeUs, 1, this.sampleOffset, 0, null);
                }
            }
            this.started = false;
        }
    }

    @Override
    public void consume(PacketData data) {
        if (this.started) {
            // sampleMode counts down from 2; a call with bytes 32 then 0 passes both checks and
            // copies only what follows them.
            if (this.sampleMode != 2 || checkSample(data, 32)) {
                if (this.sampleMode != 1 || checkSample(data, 0)) {
                    int dataPosition = data.getPosition();
                    // The position is rewound for each output, so every track receives the same
                    // bytes.
                    int bytesLeft = data.bytesLeft();
                    for (SampleOutput output : this.outputs) {
                        data.setPosition(dataPosition);
                        output.sampleData(data, bytesLeft);
                    }
                    this.sampleOffset += bytesLeft;
                }
            }
        }
    }

    private boolean checkSample(PacketData data, int expectedStartCode) {
        // Returns false without lowering sampleMode, so with a one-byte call the check for 0 is
        // retried on the next call.
        if (data.bytesLeft() == 0) {
            return false;
        }
        if (data.readUnsignedByte() != expectedStartCode) {
            // A wrong start byte drops the sample, so later consume and finishPacket calls write
            // nothing for it.
            this.started = false;
        }
        this.sampleMode--;
        return this.started;
    }

    @Override
    public void reset() {
        this.started = false;
        this.startTimeUs = -9223372036854775807L;
    }

    @Override
    public void startPacket(long basePts, int flags) {
        // Packets without bit 4 leave the current sample state unchanged.
        if ((flags & 4) != 0) {
            this.started = true;
            // A packet with no timestamp keeps the previous start time.
            if (basePts != -9223372036854775807L) {
                this.startTimeUs = basePts;
            }
            this.sampleOffset = 0;
            this.sampleMode = 2;
        }
    }
}
