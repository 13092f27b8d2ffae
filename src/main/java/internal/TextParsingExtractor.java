/*
 * Wraps another MediaExtractor so that its output passes through a ParsingOutput built from a
 * TextParser.Factory, while sniff, read and flush go straight to the upstream extractor. init must
 * come first, because it builds that wrapper and hands it to upstream as the output.
 */
package internal;

import java.io.IOException;

public class TextParsingExtractor implements MediaExtractor
{
    private final TextParser.Factory eventListener;
    private ParsingOutput pendingIndex;
    private final MediaExtractor upstream;
    
    public TextParsingExtractor(final MediaExtractor upstream, final TextParser.Factory eventListener) {
        this.upstream = upstream;
        this.eventListener = eventListener;
    }
    
    @Override
    public boolean sniff(final MediaInput input) throws IOException {
        return this.upstream.sniff(input);
    }
    
    @Override
    public void init(final MediaOutput output) {
        this.pendingIndex = new ParsingOutput(output, this.eventListener);
        this.upstream.init(this.pendingIndex);
    }
    
    @Override
    public int read(final MediaInput input, final SeekPosition position) throws IOException {
        return this.upstream.read(input, position);
    }
    
    @Override
    public void seek(final long position, final long time) {
        // pendingIndex is null until init runs, so a seek before init is only forwarded upstream;
        // after init the wrapper is reset before upstream seeks.
        if (this.pendingIndex != null) {
            this.pendingIndex.reset();
        }
        this.upstream.seek(position, time);
    }
    
    @Override
    public void flush() {
        this.upstream.flush();
    }
    
    @Override
    public MediaExtractor copy() {
        return this.upstream;
    }
}
