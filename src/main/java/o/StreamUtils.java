/*
 * Drains a media3 DataSource into a byte array, and closes a source while discarding any
 * IOException.
 */
package o;

import androidx.media3.datasource.DataSource;
import java.io.IOException;
import java.util.Arrays;

public final class StreamUtils {
    public static byte[] readAllBytes(DataSource source) throws IOException {
        int read;
        byte[] buffer = new byte[1024];
        int offset = 0;
        while (true) {
            // Each read fills only the unused tail of the buffer, and -1 signals the end of input.
            read = source.read(buffer, offset, buffer.length - offset);
            if (read == -1) {
                break;
            }
            offset += read;
            // Doubling the buffer when it is full keeps free space for the next read, so reading
            // 1024 bytes grows it to 2048.
            if (offset == buffer.length) {
                buffer = Arrays.copyOf(buffer, buffer.length * 2);
            }
        }
        // Trims the result to the bytes actually read, so an empty source gives a zero-length
        // array.
        return Arrays.copyOf(buffer, offset);
    }

    public static void closeQuietly(DataSource source) {
        if (source != null) {
            try {
                source.close();
            } catch (IOException ignored) {
            }
        }
    }
}
