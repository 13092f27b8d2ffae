/*
 * Extracts audio, video and script-data tags from an FLV stream and passes their payloads to
 * per-track readers with microsecond timestamps. read runs a state machine: the file header
 * creates the tracks, then it alternates between skipping bytes and reading an 11-byte tag header
 * followed by the tag body. A script tag with a known duration yields an indexed seek map;
 * otherwise the first audio or video tag sends an unseekable one.
 */
package app;

import java.io.IOException;

public final class SampleStreamReader implements MediaExtractor {
  public static final MediaExtractorFactory FACTORY = new SampleStreamReaderFactory();

  private final ParsableBytes smallBuffer = new ParsableBytes(4);
  private final ParsableBytes headerBuffer = new ParsableBytes(9);
  private final ParsableBytes frameHeaderBuffer = new ParsableBytes(11);
  private final ParsableBytes sampleBuffer = new ParsableBytes();
  private final ScriptDataReader timestampTracker = new ScriptDataReader();

  private ExtractorSink output;

  // 1: reading the file header, 2: skipping bytes, 3: reading a tag header, 4: reading tag data.
  private int state = 1;
  /**
   * Bytes that state 2 still has to drop: the rest of the file header, or the 4-byte previous tag
   * size after each tag.
   */
  private int bytesToSkip;

  private boolean firstSampleSeen;
  /**
   * Set once any seek map has been sent, which also stops later script tags from being parsed.
   */
  private boolean initialTimestampSent;
  private long firstSampleOffsetUs;
  private long baseTimeUs;

  private int sampleSize;
  private int sampleType;

  private AudioTagReader primaryTrack;
  private VideoTagReader secondaryTrack;

  static MediaExtractor[] createReaders() {
    return new MediaExtractor[]{new SampleStreamReader()};
  }

  @Override
  public void init(final ExtractorSink output) {
    this.output = output;
  }

  @Override
  public boolean sniff(final MediaInput input) throws IOException {
    final byte[] data = smallBuffer.getData();
    input.peekFully(data, 0, 3);
    smallBuffer.setPosition(0);
    // "FLV" signature.
    if (smallBuffer.readUnsignedInt24() != 4607062) {
      return false;
    }

    // Each peekFully moves the peek position on, so this reads the version and flags bytes after
    // the signature; the mask allows only flag bits 0 and 2.
    input.peekFully(smallBuffer.getData(), 0, 2);
    smallBuffer.setPosition(0);
    if ((smallBuffer.readUnsignedShort() & 0xFA) != 0) {
      return false;
    }

    input.peekFully(smallBuffer.getData(), 0, 4);
    smallBuffer.setPosition(0);
    final int size = smallBuffer.readInt();
    input.resetPeekPosition();
    // The header's length field locates the first previous tag size, which must be zero; with the
    // usual length of 9, the four bytes at offset 9 are checked.
    input.advancePeekPosition(size);

    input.peekFully(smallBuffer.getData(), 0, 4);
    smallBuffer.setPosition(0);
    return smallBuffer.readInt() == 0;
  }

  @Override
  public int read(
      final MediaInput input, final SeekPosition seekPosition)
      throws IOException {
    Checks.checkStateNotNull(output);
    // The loop runs until a handled tag body has been read (return 0) or input ends at a header
    // (return -1); skipped tags keep it going.
    while (true) {
      switch (state) {
        case 2:
          skipToPayload(input);
          break;
        case 1:
          if (!readBoxHeader(input)) {
            return -1;
          }
          break;
        case 3:
          if (!readFrameHeader(input)) {
            return -1;
          }
          break;
        case 4:
          if (readSampleData(input)) {
            return 0;
          }
          break;
        default:
          throw new IllegalStateException();
      }
    }
  }

  @Override
  public void seek(
      final long position, final long timeUs) {
    if (position == 0) {
      state = 1;
      firstSampleSeen = false;
    } else {
      state = 3;
    }
    bytesToSkip = 0;
  }

  @Override
  public void flush() {
  }

  @Override
  public MediaExtractor copy() {
    return ExtractorDefaults.underlying(this);
  }

  private boolean readBoxHeader(final MediaInput input) throws IOException {
    if (!input.readFully(headerBuffer.getData(), 0, 9, true)) {
      return false;
    }
    headerBuffer.setPosition(0);
    // Skip the "FLV" signature and version.
    headerBuffer.skipBytes(4);

    final int flags = headerBuffer.readUnsignedByte();
    final boolean hasAudio = (flags & 4) != 0;
    final boolean hasVideo = (flags & 1) != 0;

    // Tracks are created only once, so reading the header again after a seek to 0 keeps the
    // existing readers.
    if (hasAudio && primaryTrack == null) {
      primaryTrack = new AudioTagReader(output.track(8, 1));
    }

    if (hasVideo && secondaryTrack == null) {
      secondaryTrack = new VideoTagReader(output.track(9, 2));
    }

    output.endTracks();

    // Skip the remainder of the header and the first previous tag size.
    bytesToSkip = headerBuffer.readInt() - 5;
    // With the usual header length of 9, the skip computed above is 4, which drops the zero
    // previous tag size before the first tag.
    state = 2;
    return true;
  }

  private void skipToPayload(final MediaInput input) throws IOException {
    input.skipFully(bytesToSkip);
    bytesToSkip = 0;
    state = 3;
  }

  private boolean readFrameHeader(final MediaInput input) throws IOException {
    boolean success =
        input.readFully(
            frameHeaderBuffer.getData(),
            0,
            11,
            true);
    if (!success) {
      return false;
    }

    frameHeaderBuffer.setPosition(0);
    sampleType = frameHeaderBuffer.readUnsignedByte();
    sampleSize = frameHeaderBuffer.readUnsignedInt24();
    baseTimeUs = frameHeaderBuffer.readUnsignedInt24();
    // The extension byte supplies bits 24-31 of the timestamp, which is then converted from
    // milliseconds; a value of 100 with extension 0 gives 100000 microseconds.
    baseTimeUs = (frameHeaderBuffer.readUnsignedByte() << 24 | baseTimeUs) * 1000L;
    frameHeaderBuffer.skipBytes(3); // stream id

    state = 4;
    return true;
  }

  private boolean readSampleData(final MediaInput input) throws IOException {
    final long sampleTimeUs = currentTimeUs();
    boolean parsed = false;
    boolean handled = false;
    if (sampleType == 8 && primaryTrack != null) {
      ensureInitialTimestamp();
      handled = true;
      parsed = primaryTrack.consume(readSampleBuffer(input), sampleTimeUs);
    } else if (sampleType == 9 && secondaryTrack != null) {
      ensureInitialTimestamp();
      handled = true;
      parsed = secondaryTrack.consume(readSampleBuffer(input), sampleTimeUs);
    } else if (sampleType == 18 && !initialTimestampSent) {
      parsed = timestampTracker.consume(readSampleBuffer(input), sampleTimeUs);
      final long durationUs = timestampTracker.getDurationUs();
      if (durationUs != -9223372036854775807L) {
        output.seekMap(
            new IndexedSeekMap(timestampTracker.getIndexPositions(),
                timestampTracker.getIndexTimes(),
                durationUs));
        initialTimestampSent = true;
      }
      handled = true;
    } else {
      input.skipFully(sampleSize);
    }
    // When no duration is known, the first parsed tag's time is negated into the offset, so a
    // first tag at 5000 ms maps to 0 and a later one at 5040 ms to 40000 microseconds.
    if (!firstSampleSeen && parsed) {
      firstSampleSeen = true;
      firstSampleOffsetUs =
          timestampTracker.getDurationUs() == -9223372036854775807L ? -baseTimeUs : 0;
    }

    // Each tag is followed by a 4-byte previous tag size, which the next pass through state 2
    // skips.
    bytesToSkip = 4;
    state = 2;
    return handled;
  }

  private ParsableBytes readSampleBuffer(final MediaInput input) throws IOException {
    // The buffer grows to the larger of twice its capacity and the needed size; with capacity 100,
    // a 150-byte tag gets a 200-byte array.
    if (sampleSize > sampleBuffer.capacity()) {
      sampleBuffer.reset(
          new byte[Math.max(sampleBuffer.capacity() * 2, sampleSize)], 0);
    } else {
      sampleBuffer.setPosition(0);
    }
    sampleBuffer.setLimit(sampleSize);
    input.readFully(sampleBuffer.getData(), 0, sampleSize);

    return sampleBuffer;
  }

  private void ensureInitialTimestamp() {
    if (!initialTimestampSent) {
      output.seekMap(
          new SeekTable.Unseekable(-9223372036854775807L));
      initialTimestampSent = true;
    }
  }

  private long currentTimeUs() {
    return firstSampleSeen
        ? (firstSampleOffsetUs + baseTimeUs)
        : (timestampTracker.getDurationUs() == -9223372036854775807L ? 0 : baseTimeUs);
  }
}
