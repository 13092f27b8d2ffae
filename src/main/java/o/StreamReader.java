/*
 * Contract for a reader that consumes a ReaderInput, may fail with IOException, and can point to a
 * next reader.
 */
package o;

public interface StreamReader {
   StreamReader getNext();

   boolean isReady();

   void reset();

   void setHandler(ReaderHandler handler);

   boolean hasMore();

   boolean read(ReaderInput input) throws java.io.IOException;
}
