/*
 * Splits an AC-4 byte stream into frames. consume looks for the two-byte sync word, fills a
 * 16-byte header buffer and parses it to set the output format, frame size and frame duration. It
 * then writes the header and the rest of the frame to the track output as one sample. State is
 * kept between consume calls, so a sync word, header or frame may span several input buffers.
 * Timestamps come from packetFinished and grow by one frame duration per sample, and seek returns
 * to sync search.
 */
package o;

public final class Ac4Reader implements TrackReaderBase {
  private final BitReader bitBuffer = new BitReader(new byte[16]);
  private final ByteReader headerScratch;
  private final String language;

  private int bytesRead;
  private MediaFormat format;
  private String trackId;
  private TrackOutput output;

  private int state;
  private boolean previousWasSync;
  private boolean hasCrc;
  private long sampleDurationUs;

  private int frameSize;

  private long firstSampleTimeUs;

  /** Constructs a new reader for AC-4 elementary streams. */
  public Ac4Reader() {
    this(null);
  }

  public Ac4Reader(String language) {
    // Shares the 16-byte array with bitBuffer, so the bytes copied in through headerScratch are
    // the ones parseHeader reads bit by bit.
    headerScratch = new ByteReader(bitBuffer.data);
    state = STATE_FINDING_SYNC;
    previousWasSync = false;
    // This sentinel means no timestamp is known yet, and frames completed while it is set are
    // written without sample metadata.
    firstSampleTimeUs = -9223372036854775807L;
    this.language = language;
  }

  @Override
  public void createTracks(IdGenerator idGenerator, PayloadReader.TrackOutputFactory outputFactory) {
    outputFactory.generateNewId();
    trackId = outputFactory.getFormatId();
    output = idGenerator.track(outputFactory.getTrackId(), 1);
  }

  @Override
  public void seek() {
    state = STATE_FINDING_SYNC;
    bytesRead = 0;
    previousWasSync = false;
    hasCrc = false;
    firstSampleTimeUs = -9223372036854775807L;
  }

  @Override
  public void packetFinished(long timeUs, int flags) {
    if (timeUs != -9223372036854775807L) {
      firstSampleTimeUs = timeUs;
    }
  }

  @Override
  public void onDiscontinuity(boolean shouldDiscardReferencesForAllFeeds) {
    // Do nothing.
  }

  @Override
  public void consume(ByteReader reader) {
    Utils.finishTrack(output);
    while (reader.bytesRemaining() > 0) {
      switch (state) {
        case STATE_FINDING_SYNC:
          if (findSyncStart(reader)) {
            state = STATE_READING_HEADER;
            // findSyncStart has already consumed the sync bytes, so they are written back at the
            // header start. For 0xAC41 the low bit makes byte 1 equal 0x41. Setting bytesRead to 2
            // makes readFully resume at offset 2 for the remaining 14 bytes.
            headerScratch.data()[0] = (byte) ((SYNC_WORD >> 8) & 0xFF);
            headerScratch.data()[1] = (byte) (SYNC_WORD & 0xFF);
            headerScratch.data()[1] |= hasCrc ? 1 : 0;
            bytesRead = 2;
          }
          break;
        case STATE_READING_HEADER:
          if (readFully(reader, headerScratch.data(), 16)) {
            parseHeader();
            headerScratch.setPosition(0);
            output.sampleData(headerScratch, 16);
            state = STATE_READING_SAMPLE;
          }
          break;
        case STATE_READING_SAMPLE:
          // bytesRead already counts the 16 header bytes, so frameSize covers the whole frame. For
          // example, a frameSize of 100 leaves 84 body bytes, taken from the buffers as they
          // arrive.
          int sampleBytesRead = Math.min(reader.bytesRemaining(), frameSize - bytesRead);
          output.sampleData(reader, sampleBytesRead);
          bytesRead += sampleBytesRead;
          if (bytesRead == frameSize) {
            if (firstSampleTimeUs != -9223372036854775807L) {
              output.sampleMetadata(firstSampleTimeUs, 1, frameSize, 0, null);
              firstSampleTimeUs += sampleDurationUs;
            }
            state = STATE_FINDING_SYNC;
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * Attempts to read enough data to fill {@code target}, updating {@link #bytesRead}.
   *
   * @return Whether {@code target} is now full.
   */
  private boolean readFully(ByteReader source, byte[] target, int targetLength) {
    // bytesRead is both the write offset and the running count, so a partial read continues where
    // the previous buffer stopped.
    int bytesToRead = Math.min(source.bytesRemaining(), targetLength - bytesRead);
    source.readBytes(target, bytesRead, bytesToRead);
    return (bytesRead += bytesToRead) == targetLength;
  }

  /**
   * Attempts to locate the start of the next sync word, advancing the read position to the sync
   * word position if found.
   *
   * @param pesBuffer The buffer to search.
   * @return True if a sync word position was found.
   */
  private boolean findSyncStart(ByteReader pesBuffer) {
    while (true) {
      if (pesBuffer.bytesRemaining() <= 0) {
        return false;
      }
      // previousWasSync carries across calls, so a 0xAC at the end of one buffer pairs with a 0x40
      // or 0x41 at the start of the next.
      if (!previousWasSync) {
        previousWasSync = pesBuffer.readUnsignedByte() == 0xAC;
        continue;
      }

      int secondByte = pesBuffer.readUnsignedByte();
      // A second byte of 0xAC may itself start a sync word, so the bytes AC AC 40 are matched at
      // the second AC.
      this.previousWasSync = (secondByte == 0xAC);
      if (secondByte == 0x40 || secondByte == 0x41) {
        this.hasCrc = (secondByte == 0x41);
        return true;
      }
    }
  }

  private void parseHeader() {
    bitBuffer.setPosition(0);
    Ac4Util.Ac4Header frame = Ac4Util.parseAc4SyncframeHeader(bitBuffer);
    // A new format is sent only when the channel count, sample rate or MIME type changes, so
    // repeated identical headers cause no format update.
    if (format == null
        || frame.channelCount != format.channelCount
        || frame.sampleRate != format.sampleRate
        || !"audio/ac4".equals(format.sampleMimeType)) {
      format =
          new MediaFormat.Builder()
              .setId(trackId)
              .setSampleMimeType("audio/ac4")
              .setChannelCount(frame.channelCount)
              .setSampleRate(frame.sampleRate)
              .setLanguage(language)
              .build();
      output.format(format);
    }
    frameSize = frame.frameSize;
    // Truncated to whole microseconds: 2048 samples at 48000 Hz gives 2048000000 / 48000 = 42666.
    sampleDurationUs = (1000000L * frame.sampleCount) / format.sampleRate;
  }

  private static final int SYNC_WORD = 0xAC40;

  private static final int STATE_FINDING_SYNC = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_SAMPLE = 2;
}
