/*
 * Recognises WebP files and hands all decoding to a single-image extractor fixed to the image/webp
 * type. sniff only peeks: it checks the first four bytes for the RIFF tag, skips the four-byte
 * size field, then checks the next four for the WEBP tag; init, read and seek simply forward.
 */
package app;

import java.io.IOException;

public final class WebpImageExtractor implements ContainerExtractor {

    private final ScratchBuffer scratch = new ScratchBuffer(4);
    private final SingleImageExtractor imageExtractor = new SingleImageExtractor(-1, -1, "image/webp");

    @Override
    public void clear() {
    }

    @Override
    public void init(MediaOutput mediaOutput) {
        this.imageExtractor.init(mediaOutput);
    }

    @Override
    public ContainerExtractor getUnderlyingExtractor() {
        return ExtractorDefaults.underlyingOf(this);
    }

    @Override
    public boolean sniff(MediaInput mediaInput) throws IOException {
        // The 4-byte scratch buffer is reset before each peek so readUnsignedInt reads from its
        // start.
        this.scratch.reset(4);
        mediaInput.peek(this.scratch.getData(), 0, 4);
        // "RIFF"
        if (this.scratch.readUnsignedInt() != 1380533830) {
            return false;
        }
        // Skips the RIFF chunk size so the next peek lands on the form type.
        mediaInput.advancePeek(4);
        this.scratch.reset(4);
        mediaInput.peek(this.scratch.getData(), 0, 4);
        // "WEBP"
        if (this.scratch.readUnsignedInt() == 1464156752) {
            return true;
        }
        return false;
    }

    @Override
    public int read(MediaInput mediaInput, ReadPosition readPosition) throws IOException {
        return this.imageExtractor.read(mediaInput, readPosition);
    }

    @Override
    public void seek(long j, long j2) {
        this.imageExtractor.seek(j, j2);
    }
}
