/*
 * Narrows the buffer decoder to subtitle buffers and adds a playback-position setter.
 */
package o;

import androidx.media3.extractor.text.SubtitleDecoderException;

public interface SubtitleDecoder extends BufferDecoder<SubtitleInputBuffer, SubtitleResultBuffer, SubtitleDecoderException> {
    void setPositionUs(long j);
}
