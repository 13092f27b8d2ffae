/*
 * Small stream and file helpers. One closes a resource and ignores any exception. One copies a
 * Reader to a Writer in 4096-char chunks. One deletes a file, falling back to deletion at JVM
 * exit.
 */
package app;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

class IoUtils {
    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            }
            catch (Exception exception) {
                // empty catch block
            }
        }
    }

    static int copy(Reader reader, Writer writer) throws IOException {
        char[] buffer = new char[4096];
        long total = 0L;
        int read = 0;
        while (-1 != (read = reader.read(buffer))) {
            writer.write(buffer, 0, read);
            total += (long)read;
        }
        // The total is kept in a long so copying carries on past the int range. Past
        // Integer.MAX_VALUE all chars are still written, but -1 is returned instead of the count.
        if (total > Integer.MAX_VALUE) {
            return -1;
        }
        int count = (int)total;
        return count;
    }

    static void deleteFile(File file, LogSink logSink) {
        try {
            if (!file.delete()) {
                // If delete returns false, the file is queued for removal at exit. Only a thrown
                // exception reaches the log.
                file.deleteOnExit();
            }
        }
        catch (Exception exception) {
            logSink.log("Failed to delete file", exception);
        }
    }
}
