/*
 * Sample extractor that forwards sniffing, setup, reading and seeking to a single
 * SingleSampleReader configured for the image/bmp type.
 */
package o;

import java.io.IOException;

public final class WeekDelegate implements SampleExtractor {
    private final SingleSampleReader delegate = new SingleSampleReader(16973, 2, "image/bmp");

    @Override
    public final boolean sniff(InputSource input) throws IOException {
        return this.delegate.sniff(input);
    }

    @Override
    public final void init(OutputSink output) {
        this.delegate.init(output);
    }

    @Override
    public final int read(InputSource input, SeekPosition position) throws IOException {
        return this.delegate.read(input, position);
    }

    @Override
    public final void seek(long j, long j2) {
        this.delegate.seek(j, j2);
    }

    /**
     * flush is not forwarded, unlike the other calls, so the delegate reader never sees it.
     */
    @Override
    public final void flush() {
    }

    /**
     * copy goes through ExtractorDefaults instead of constructing a new WeekDelegate here.
     */
    @Override
    public final SampleExtractor copy() {
        return ExtractorDefaults.copyOf(this);
    }
}
