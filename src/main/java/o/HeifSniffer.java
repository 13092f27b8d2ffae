/*
 * Recognizes input by skipping four bytes and comparing the next two 4-byte words with two fixed
 * constants. Once recognized, init, read and seek all go to a single-sample reader labelled
 * image/heif, which writes to the given output.
 */
package o;

import java.io.IOException;

public final class HeifSniffer implements MediaExtractor {
    private final ParsableBuffer scratch;
    private final SingleSampleReader imageReader;

    /**
     * Holds no resources of its own, so release does nothing.
     */
    @Override
    public void release() {
    }

    public HeifSniffer() {
        this.scratch = new ParsableBuffer(4);
        this.imageReader = new SingleSampleReader(-1, -1, "image/heif");
    }

    @Override
    public boolean sniff(MediaInput input) throws IOException {
        // The first four bytes are skipped without being compared; && means the second word is
        // peeked only if the first matches.
        input.advancePeekPosition(4);
        return matchesBrand(input, 1718909296) && matchesBrand(input, 1751476579);
    }

    @Override
    public void init(MediaOutput output) {
        this.imageReader.init(output);
    }

    @Override
    public int read(MediaInput input, SeekPosition seekPosition) throws IOException {
        return this.imageReader.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long time) {
        this.imageReader.seek(position, time);
    }

    private boolean matchesBrand(MediaInput input, int i) throws IOException {
        // Resets the shared 4-byte scratch buffer so each check reads a fresh word from its start.
        this.scratch.reset(4);
        input.peekFully(this.scratch.getData(), 0, 4);
        return this.scratch.readInt() == i;
    }

    @Override
    public MediaExtractor getUnderlyingExtractor() {
        return MediaExtractors.underlyingOf(this);
    }
}
