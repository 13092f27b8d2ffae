/*
 * Static helpers: thin pass-throughs to android.system.Os file-descriptor calls and to
 * MediaMetadataRetriever.setDataSource, plus three array utilities. The utilities keep no state
 * and depend on nothing else in the class.
 */
package app;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;

import java.io.FileDescriptor;

class ByteArrays {

  static class FileDescriptorOps {
    static FileDescriptor dup(FileDescriptor fd) throws ErrnoException {
      return android.system.Os.dup(fd);
    }

    static long lseek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
      return android.system.Os.lseek(fd, offset, whence);
    }

    static void close(FileDescriptor fd) throws ErrnoException {
      android.system.Os.close(fd);
    }
  }

  static class MediaRetrieverOps {
    static void setDataSource(MediaMetadataRetriever retriever, MediaDataSource dataSource) {
      retriever.setDataSource(dataSource);
    }
  }

  /**
   * Copies an int[] into a new long[] one element at a time. A long[] comes back as the same array
   * object. Any other type gives null, and so does null, because instanceof is false for null.
   */
  static long[] toLongArray(Object o) {
    if (o instanceof int[]) {
      int[] array = (int[]) o;
      long[] newArray = new long[array.length];
      for (int i = 0; i < array.length; i++) {
        newArray[i] = array[i];
      }
      return newArray;
    } else if (o instanceof long[]) {
      return (long[]) o;
    } else {
      return null;
    }
  }

  /**
   * Compares only the first prefix.length bytes. An empty prefix matches any non-null array, and a
   * null on either side gives false.
   */
  static boolean startsWith(byte[] array, byte[] prefix) {
    if (array == null || prefix == null || array.length < prefix.length) {
      return false;
    }
    for (int i = 0; i < prefix.length; i++) {
      if (array[i] != prefix[i]) {
        return false;
      }
    }
    return true;
  }

  /**
   * Each byte becomes two lowercase hex digits, and negative bytes print unsigned, so {0x0A, -1}
   * gives "0aff". A null array throws NullPointerException at bytes.length.
   */
  static String toHex(byte[] bytes) {
    StringBuilder hex = new StringBuilder(bytes.length * 2);
    for (int i = 0; i < bytes.length; i++) {
      hex.append(String.format("%02x", bytes[i]));
    }
    return hex.toString();
  }
}
