/*
 * Adapts the pooled buffer decoder to subtitles. The base class asks for input and output buffers
 * and calls decode, which passes each input's raw bytes to the subclass's decodeSubtitle. The
 * decoded subtitle is stored in the output buffer together with the input's timestamp and
 * subsample offset. Output buffers hand themselves back to this decoder when released, and
 * subtitle decode failures come back as return values rather than being thrown.
 */
package o;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

public abstract class BaseSubtitleDecoder extends PooledBufferDecoder implements SubtitleDecoder {
    private final String name;

    @Override
    protected DecoderInputBuffer createInputBuffer() {
        return newInputBuffer();
    }

    @Override
    protected DecoderException createUnexpectedDecodeException(Throwable th) {
        return unexpectedDecodeException(th);
    }

    @Override
    protected ReleasableBuffer createOutputBuffer() {
        return newOutputBuffer();
    }

    @Override
    protected DecoderException decode(DecoderInputBuffer decoderInputBuffer, ReleasableBuffer outputBuffer, boolean z) {
        return decodeInternal((SubtitleInputBuffer) decoderInputBuffer, (SubtitleResultBuffer) outputBuffer, z);
    }

    /**
     * Receives the backing array, the count of valid bytes taken from the buffer's limit, and the
     * boolean passed on from decode.
     */
    protected abstract DecodedSubtitle decodeSubtitle(byte[] bArr, int i, boolean z) throws SubtitleDecoderException;

    /**
     * Position updates are ignored by this base class.
     */
    @Override
    public void setPositionUs(long j) {
    }

    protected BaseSubtitleDecoder(String str) {
        // Pools two input and two output buffers.
        super(new SubtitleInputBuffer[2], new SubtitleResultBuffer[2]);
        this.name = str;
        setInputBufferSize(1024);
    }

    protected final SubtitleInputBuffer newInputBuffer() {
        return new SubtitleInputBuffer();
    }

    protected final SubtitleResultBuffer newOutputBuffer() {
        return new SubtitleResultBuffer() {
            @Override
            public void release() {
                // Releasing returns the buffer to this decoder through releaseOutputBuffer rather
                // than discarding it.
                BaseSubtitleDecoder.this.releaseOutputBuffer(this);
            }
        };
    }

    protected final SubtitleDecoderException unexpectedDecodeException(Throwable th) {
        return new SubtitleDecoderException("Unexpected decode error", th);
    }

    protected final SubtitleDecoderException decodeInternal(SubtitleInputBuffer subtitleInputBuffer, SubtitleResultBuffer outputBuffer, boolean z) {
        try {
            // Input data must be present. The array is read from index 0 up to the limit, whatever
            // the buffer's position.
            ByteBuffer buffer = Checks.checkNotNull(subtitleInputBuffer.data);
            DecodedSubtitle decodeSubtitle = decodeSubtitle(buffer.array(), buffer.limit(), z);
            outputBuffer.setContent(subtitleInputBuffer.timeUs, decodeSubtitle, subtitleInputBuffer.subsampleOffsetUs);
            outputBuffer.clearFlag(Integer.MIN_VALUE);
            return null;
        } catch (SubtitleDecoderException e) {
            // Only SubtitleDecoderException is turned into a return value; any other exception
            // propagates out of this method.
            return e;
        }
    }
}
