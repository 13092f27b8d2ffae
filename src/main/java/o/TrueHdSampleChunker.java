/*
 * Groups consecutive TrueHD samples into larger chunks before their metadata is written.
 * readHeader must succeed before append does anything, and append collects samples until 16 are
 * pending, then flush writes one combined metadata entry. reset returns the chunker to the
 * unparsed state for a new stream.
 */
package o;

public final class TrueHdSampleChunker {

    /**
     * Holds the ten bytes peeked from the input that TrueHdHeaders.parseSampleCount inspects.
     */
    private final byte[] headerBuffer = new byte[10];
    private boolean headerParsed;
    private int sampleCount;
    private int accumulatedSize;
    private long timeUs;
    private int flags;
    private int lastEnd;

    public void readHeader(PeekableInput input) throws java.io.IOException {
        if (headerParsed) {
            return;
        }
        input.peekFully(headerBuffer, 0, headerBuffer.length);
        // Resetting the peek position leaves the input's read position where it was, so the caller
        // still reads the header bytes as sample data.
        input.resetPeekPosition();
        // A zero count leaves headerParsed false, so the next readHeader call peeks and parses
        // again.
        if (TrueHdHeaders.parseSampleCount(headerBuffer) == 0) {
            return;
        }
        headerParsed = true;
    }

    public void append(SampleOutput output, long timeUs, int flags, int sampleSize, int sampleEnd, SampleOutput.CryptoInfo defaultCryptoInfo) {
        CountingMemoryCacheEntry.checkState(lastEnd <= (sampleSize + sampleEnd), "TrueHD chunk samples must be contiguous in the sample queue.");
        if (!headerParsed) {
            return;
        }
        // The first sample of a chunk supplies its timestamp and flags; later samples only add
        // their sizes. For example, 16 samples of 100 bytes flush with size 1600.
        int oldSampleCount = sampleCount++;
        if (oldSampleCount == 0) {
            this.timeUs = timeUs;
            this.flags = flags;
            this.accumulatedSize = 0;
        }
        this.accumulatedSize += sampleSize;
        // The chunk's end offset is always the most recent sample's end.
        this.lastEnd = sampleEnd;
        // Pending chunks are written out as one sample once 16 have been collected.
        if (sampleCount >= 16) {
            flush(output, defaultCryptoInfo);
        }
    }

    public void flush(SampleOutput output, SampleOutput.CryptoInfo defaultCryptoInfo) {
        if (sampleCount > 0) {
            output.writeSampleMetadata(timeUs, flags, accumulatedSize, lastEnd, defaultCryptoInfo);
            // Only the count is cleared; the next append sees zero and reinitialises the time,
            // flags and size.
            this.sampleCount = 0;
        }
    }

    public void reset() {
        // Samples still pending are dropped here without being written.
        headerParsed = false;
        sampleCount = 0;
    }
}
