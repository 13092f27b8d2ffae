/*
 * Contract for readiness checks, IOException-raising error checks, reads into a DecoderInputBuffer
 * and long-based skips, with reads and skips returning int.
 */
package o;

import androidx.media3.decoder.DecoderInputBuffer;

import java.io.IOException;

public interface SampleStream {
    boolean isReady();

    void maybeThrowError() throws IOException;

    int readData(writeVarint64FourBytes writevarint64fourbytes, DecoderInputBuffer decoderInputBuffer, int i);

    int skipData(long j);
}
