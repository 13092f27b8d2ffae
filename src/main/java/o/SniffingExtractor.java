/*
 * Detects whether an Ogg stream holds FLAC, Vorbis or Opus by peeking its first page, stores the
 * matching stream reader, and delegates reads and seeks to it. The output set by init is required
 * before reading; the first read sniffs if needed, then declares one track and initializes the
 * reader once.
 */
package o;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;

/**
 * Sniffs and extracts content from FLAC, Ogg-Opus and Ogg-Vorbis bitstreams.
 */
@Deprecated
public class SniffingExtractor implements ExtractorSpec {

    public static final ExtractorsFactory FACTORY = new SniffingFactory();

    private StreamReader reader;
    private ExtractorOutput output;
    private boolean started;

    static ExtractorSpec[] createExtractors() {
        return new ExtractorSpec[]{new SniffingExtractor()};
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        try {
            // A ParserException from header parsing means no match rather than an error; other
            // IOExceptions propagate.
            return sniffInternal(input);
        } catch (ParserException e) {
            return false;
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public void seek(long offset, long timeUs) {
        if (reader != null) {
            reader.seek(offset, timeUs);
        }
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        ArgChecks.checkNotNull(output);

        if (reader == null) {
            if (!sniffInternal(input)) {
                throw ParserException.INotificationSideChannel("Failed to determine bitstream type", null);
            }
            // Sniffing only peeked, so the peek position is rewound before the reader consumes
            // input.
            input.resetPeek();
        }

        // Runs on the first read only, once a reader exists.
        if (!started) {
            ChannelHelper track = output.track(0, 1);
            output.endTracks();
            reader.init(output, track);
            started = true;
        }

        return reader.read(input, positionHolder);
    }

    @Override
    public void release() {}

    private boolean sniffInternal(ExtractorInput input) throws IOException {
        OggPageHeader header = new OggPageHeader();
        if (!header.parse(input, true) || (header.type & 0x02) != 0x02) {
            return false;
        }

        // A body shorter than 8 bytes limits the peek, e.g. bodySize 5 peeks 5 bytes.
        int length = Math.min(header.bodySize, 8);
        ByteBufferReader scratch = new ByteBufferReader(length);
        input.peek(scratch.getData(), 0, length);

        // Each matcher reads from the buffer position, so it is reset to 0 before each test; the
        // first match in this order wins.
        if (FlacReader.matches(rewind(scratch))) {
            reader = new FlacReader();
        } else if (VorbisReader.matches(rewind(scratch))) {
            reader = new VorbisReader();
        } else if (OpusReader.matches(rewind(scratch))) {
            reader = new OpusReader();
        } else {
            return false;
        }

        return true;
    }

    private static ByteBufferReader rewind(ByteBufferReader scratch) {
        scratch.setPosition(0);
        return scratch;
    }

}
