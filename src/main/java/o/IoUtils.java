/*
 * Small I/O helpers that close a resource without throwing, copy all characters from a Reader to a
 * Writer, and delete a file with a fallback.
 */
package o;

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
      } catch (Exception e) {
        // ignore
      }
    }
  }

  static int copy(Reader reader, Writer writer) throws IOException {
    char[] buffer = new char[4096];
    // The total is counted as a long so it cannot overflow; a copy of more than Integer.MAX_VALUE
    // characters still completes but returns -1.
    long count = 0;
    int n;
    while (-1 != (n = reader.read(buffer))) {
      writer.write(buffer, 0, n);
      count += n;
    }
    if (count > Integer.MAX_VALUE) {
      return -1;
    }
    return (int) count;
  }

  static void deleteFile(File targetFile, ErrorLogger errorLogger) {
    boolean fileDeleted;
    try {
      fileDeleted = targetFile.delete();
      if (!fileDeleted) {
        // When immediate deletion fails, the file is scheduled for removal when the JVM exits.
        targetFile.deleteOnExit();
      }
    } catch (Exception e) {
      errorLogger.log("Failed to delete file", e);
    }
  }
}
