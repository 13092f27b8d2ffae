/*
 * A stream extractor that reads a stream header, peeks up to 8 bytes and chooses a primary,
 * secondary or fallback reader by the first matches() call that accepts them. After that it
 * forwards seek and read to the chosen reader. init must be called before read, because read
 * checks that output is not null. If sniff was not called, read sniffs lazily. The first read
 * registers one track (id 0, type 1), finishes track registration, and then initializes the reader
 * with that track.
 */
package app;

import androidx.media3.common.ParserException;

import java.io.IOException;

public class DelegatingExtractor
  implements StreamExtractor
{
  public static final ExtractorFactory FACTORY = new DefaultExtractorFactory();
  private ExtractorSink output;
  private StreamReader extractor;
  /**
   * Set after the reader has been bound to output and its track, so the track is registered only
   * once.
   */
  private boolean initialized;
  
  static StreamExtractor[] createExtractors()
  {
    return new StreamExtractor[] { new DelegatingExtractor() };
  }
  
  @Override
  public boolean sniff(MediaInput input)
      throws IOException
  {
    // A ParserException while sniffing counts as "no match". IOExceptions still propagate.
    try
    {
      boolean matched = sniffInternal(input);
      return matched;
    }
    catch (ParserException e) {}
    return false;
  }
  
  @Override
  public void seek(long position, long time)
  {
    // Before any reader has been chosen, a seek does nothing.
    StreamReader reader = extractor;
    if (reader != null) {
      reader.seek(position, time);
    }
  }
  
  @Override
  public int read(MediaInput input, SeekPosition seekPosition)
      throws IOException
  {
    Checks.checkNotNull(output);
    if (extractor == null)
    {
      // No reader has been chosen yet, so read sniffs itself and fails with a ParserException if
      // nothing matches.
      if (!sniffInternal(input)) {
        throw ParserException.setIconSize("Failed to determine bitstream type", null);
      }
      // Sniffing only peeked, so the peek position is reset before the reader starts its own peeks
      // and reads.
      input.resetPeek();
    }
    if (!initialized)
    {
      TrackSink track = output.track(0, 1);
      output.finishTracks();
      extractor.init(output, track);
      initialized = true;
    }
    return extractor.read(input, seekPosition);
  }
  
  @Override
  public void flush() {}
  
  // Reads the header and picks the first reader that accepts the peeked bytes.
  private boolean sniffInternal(MediaInput input)
      throws IOException
  {
    StreamHeader header = new StreamHeader();
    // Only a header that reads successfully and has bit 0x2 of flags set is examined further.
    if ((header.read(input, true)) && ((header.flags & 0x2) == 2))
    {
      // Caps the peek at 8 bytes, so a header size of 5 peeks 5 bytes and a size of 20 peeks 8.
      int length = Math.min(header.size, 8);
      ParsableBuffer buffer = new ParsableBuffer(length);
      input.peekFully(buffer.data(), 0, length);
      // The order sets priority: primary, then secondary, then fallback. Each check gets the
      // buffer rewound to 0, so an earlier matches() call that moved the position cannot skew the
      // next one.
      if (PrimaryStreamReader.matches(peekAndReset(buffer)))
      {
        extractor = new PrimaryStreamReader();
        return true;
      }
      if (SecondaryStreamReader.matches(peekAndReset(buffer)))
      {
        extractor = new SecondaryStreamReader();
        return true;
      }
      boolean matched = FallbackStreamReader.matches(peekAndReset(buffer));
      if (matched)
      {
        extractor = new FallbackStreamReader();
        return true;
      }
      return false;
    }
    return false;
  }
  
  private static ParsableBuffer peekAndReset(ParsableBuffer buffer)
  {
    buffer.setPosition(0);
    return buffer;
  }
  
  @Override
  public void init(ExtractorSink output)
  {
    this.output = output;
  }
  
  @Override
  public StreamExtractor copy()
  {
    return ExtractorUtils.copyOf(this);
  }
}
