/*
 * Declares an extractor contract whose read and write take a MediaInput and may throw IOException,
 * alongside reset, seek, copy and release.
 */
package o;

public interface StreamExtractor {

  int write(MediaInput input, PositionSlot output) throws java.io.IOException;

  StreamExtractor copy();

  void reset(OutputSink output);

  boolean read(MediaInput input) throws java.io.IOException;

  void seek(long position, long timeUs);

  void release();
}
