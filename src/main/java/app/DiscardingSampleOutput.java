/*
 * Implements SampleOutput as a sink that drops all data. Format and metadata calls do nothing, and
 * cursor data is skipped in place. Reader data is read into one fixed scratch buffer, where the
 * next read overwrites it. readSampleData and sampleBytes delegate to SampleOutputDefaults, with
 * this object as the target.
 */
package app;

import java.io.EOFException;
import java.io.IOException;
import o.ByteCursor;

public final class DiscardingSampleOutput implements SampleOutput {
    // Scratch space that skipped input is read into and then dropped.
    private final byte[] skipBuffer = new byte[4096];

    @Override
    public final int readSampleData(ByteReader byteReader, int length, boolean allowEndOfInput) {
        try {
            return SampleOutputDefaults.readSampleData(this, byteReader, length, allowEndOfInput);
        } catch (Throwable thrown) {
            // Checked exceptions from the delegate pass through unchanged even though this method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void format(SampleFormat sampleFormat) {
    }

    @Override
    public final void samplePart(ByteCursor byteCursor, int length, int part) {
        byteCursor.skipBytes(length);
    }

    @Override
    public final void sampleBytes(ByteCursor byteCursor, int length) {
        SampleOutputDefaults.sampleBytes(this, byteCursor, length);
    }

    @Override
    public final void sampleMetadata(long time, int flags, int size, int offset, SampleOutput.SampleExtras sampleExtras) {
    }

    @Override
    public final int sampleData(ByteReader byteReader, int length, boolean allowEndOfInput, int part) throws IOException {
        // Returns at most 4096 bytes per call, so for a request of 10000 bytes the caller must
        // loop for the rest.
        int min = Math.min(skipBuffer.length, length);
        int read = byteReader.read(skipBuffer, 0, min);
        if (read != -1) {
            return read;
        }
        // End of input comes back as -1 only when the caller allows it; otherwise it becomes an
        // EOFException.
        if (allowEndOfInput) {
            return -1;
        }
        throw new EOFException();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
