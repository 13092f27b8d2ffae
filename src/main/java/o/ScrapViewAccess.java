/*
 * Declares abstract record holders and a reader contract. ScrapReader carries offset, version,
 * mode, compression and dimension fields. It exposes abstract reads that return a RecordTail by
 * index, a PairResult for an offset and count, and a RecordBody at an offset, each able to throw
 * IOException.
 */
package o;

import java.io.IOException;

public interface ScrapViewAccess {
   abstract class PairResult {
      public long first;
      public long second;
   }

   abstract class RecordBody {
      public long start;
      public long end;
      public long size;
      public long step;
   }

   abstract class RecordTail {
      public long marker;
   }

   abstract class ScrapReader {
      public long startOffset;
      public long endOffset;
      public int version;
      public int mode;
      public boolean compressed;
      public int width;
      public int height;
      public int columnCount;
      public int rowCount;

      public abstract RecordTail readTail(int index) throws IOException;

      public abstract PairResult readPair(long offset, int count) throws IOException;

      public abstract RecordBody readBody(long offset) throws IOException;
   }
}
