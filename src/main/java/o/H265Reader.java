/*
 * Splits an H.265 byte stream into NAL units and derives sample metadata, a track format and SEI
 * payloads from them. consume writes each array to the track output at once, then scans it for
 * start codes; each start code closes the previous NAL unit through outputFrameEnd before
 * startNalUnit opens the next, and the bytes between start codes go to appendData. SampleReader
 * turns NAL unit types and one bit after each slice header into sample boundaries. VPS, SPS and
 * PPS are buffered until all three are complete, and then the format is written once. SEI units go
 * to the SegmentOutput stamped with the time from setPosition, and init must run before consume or
 * seek.
 */
package o;

import java.util.Collections;

/**
 * A reader for H265 elementary streams.
 */
public final class H265Reader implements SegmentConsumer {

  private final SegmentOutput output;
  private final boolean[] prefixFlags;

  private String formatId;
  /**
   * Running count of the bytes passed to consume since the last reset, used to turn array indices
   * into absolute stream positions; despite its name it holds bytes, not time.
   */
  private long pendingTimestamp;
  private TrackOutput streamInfo;
  private SampleReader sampleReader;
  private final NalBuffer vps;
  private final NalBuffer sps;
  private final NalBuffer pps;
  /**
   * Set once all three parameter sets are complete and cleared nowhere, not even by reset, so the
   * format is written at most once and parameter sets stop being buffered after that.
   */
  private boolean formatWritten;
  private final NalBuffer prefixSei;
  private final NalBuffer suffixSei;
  /**
   * Time from setPosition that stamps each new NAL unit and every SEI output; -9223372036854775807
   * marks it as unset, and SampleReader skips samples that carry that value.
   */
  private long position;
  private final ParsableByteArray scratch;

  public H265Reader(SegmentOutput segmentOutput) {
    this.output = segmentOutput;
    prefixFlags = new boolean[3];
    vps = new NalBuffer(32, 128);
    sps = new NalBuffer(33, 128);
    pps = new NalBuffer(34, 128);
    prefixSei = new NalBuffer(39, 128);
    suffixSei = new NalBuffer(40, 128);
    this.position = -9223372036854775807L;
    scratch = new ParsableByteArray();
  }

  @Override
  public void reset() {
    this.pendingTimestamp = 0;
    this.position = -9223372036854775807L;
    NalUnitUtil.clearPrefixFlags(this.prefixFlags);
    this.vps.reset();
    this.sps.reset();
    this.pps.reset();
    this.prefixSei.reset();
    this.suffixSei.reset();
    if (this.sampleReader != null) {
      this.sampleReader.reset();
    }
  }

  @Override
  public void init(ExtractorOutput extractorOutput, PayloadReader.StreamInfo streamInfo) {
    streamInfo.reset();
    this.formatId = streamInfo.getId();
    TrackOutput trackOutput = extractorOutput.track(streamInfo.getTrackId(), 2);
    this.streamInfo = trackOutput;
    this.sampleReader = new SampleReader(trackOutput);
    this.output.initSegment(extractorOutput, streamInfo);
  }

  @Override
  public void consume(ParsableByteArray data) {
    ensureInitialized();
    while (data.bytesLeft() > 0) {
      int offset = data.getPosition();
      int limit = data.limit();
      byte[] buffer = data.getData();

      // Pass the data on to the track output and count the bytes written.
      pendingTimestamp += data.bytesLeft();
      streamInfo.sampleData(data, data.bytesLeft());

      // Scan the appended data, processing NAL units as they are encountered.
      while (offset < limit) {
        int nalStart = NalUnitUtil.findNalStart(buffer, offset, limit, prefixFlags);
        if (nalStart == limit) {
          // No further NAL unit start in this data; keep all of it for the current NAL unit.
          appendData(buffer, offset, limit);
          return;
        }

        // Parse the NAL unit header.
        int nalUnitType = NalUnitUtil.getNalUnitType(buffer, nalStart);
        // Negative when the start code began in an earlier array; then nothing new comes before
        // it, and the overlap is passed on as endOffset.
        int lengthToNalStart = nalStart - offset;
        if (lengthToNalStart > 0) {
          appendData(buffer, offset, nalStart);
        }
        // Bytes from the start code to the end of this array, all already written to the track
        // output, so a sample ending here can report them as trailing data.
        int bytesWrittenPastPosition = limit - nalStart;
        // With 800 earlier bytes and a 200-byte array starting at index 0, pendingTimestamp is
        // 1000, and a start code at index 50 maps to 1000 - 200 + 50 = 850.
        long absolutePosition = pendingTimestamp - limit + nalStart;
        // nalStart lies before offset when the start code began in earlier data.
        int endOffset = lengthToNalStart < 0 ? -lengthToNalStart : 0;
        // The previous unit must be closed first, because startSample overwrites currentPosition
        // and pendingPosition, which endSample still reads.
        outputFrameEnd(absolutePosition, bytesWrittenPastPosition, endOffset, position);
        startNalUnit(absolutePosition, bytesWrittenPastPosition, nalUnitType, position);

        // Moving three bytes on skips the start code, so the next search starts inside the new
        // unit and its header bytes reach scanNal through appendData.
        offset = nalStart + 3;
      }
    }
  }

  @Override
  public void seek(boolean residual) {
    ensureInitialized();
    // When residual is set, the open sample is written out with its end at the current byte count;
    // otherwise nothing happens.
    if (residual) {
      sampleReader.seekTo(pendingTimestamp);
    }
  }

  /**
   * Ends the current NAL unit and passes on completed parameter sets and SEI data.
   *
   * @param absoluteOffsetOfFirstNonHeaderByte The absolute position in the stream of the start code
   *     that ends the NAL unit.
   * @param offset The number of bytes from that start code to the end of the current data.
   * @param discardPadding The number of start code bytes that were appended with earlier data.
   * @param timeUs The presentation time in microseconds.
   */
  private void outputFrameEnd(
      long absoluteOffsetOfFirstNonHeaderByte, int offset, int discardPadding, long timeUs) {
    // formatWritten is passed before this method may set it, so a sample that ends at the unit
    // completing the parameter sets is not reported.
    sampleReader.endSample(absoluteOffsetOfFirstNonHeaderByte, offset, formatWritten);
    // Parameter sets are only collected until the format has been written.
    if (!formatWritten) {
      vps.endNalUnit(discardPadding);
      sps.endNalUnit(discardPadding);
      pps.endNalUnit(discardPadding);
      if (vps.isCompleted() && sps.isCompleted() && pps.isCompleted()) {
        // Once VPS, SPS and PPS are complete, output the format.
        this.streamInfo.format(buildFormat(formatId, vps, sps, pps));
        formatWritten = true;
      }
    }
    if (prefixSei.endNalUnit(discardPadding)) {
      // The bytes are rewritten in place, and the returned length, which may be shorter once
      // emulation-prevention bytes are removed, bounds scratch.
      int unescapedLength = NalUnitUtil.unescapeStream(prefixSei.data, prefixSei.length);
      scratch.reset(prefixSei.data, unescapedLength);
      // Skip the start code and NAL unit header before handing the SEI on.
      scratch.skipBytes(5);
      output.consumeSample(timeUs, scratch);
    }
    if (suffixSei.endNalUnit(discardPadding)) {
      int unescapedLength = NalUnitUtil.unescapeStream(suffixSei.data, suffixSei.length);
      scratch.reset(suffixSei.data, unescapedLength);
      scratch.skipBytes(5);
      output.consumeSample(timeUs, scratch);
    }
  }

  private void appendData(byte[] data, int offset, int limit) {
    sampleReader.scanNal(data, offset, limit);
    if (!formatWritten) {
      vps.appendData(data, offset, limit);
      sps.appendData(data, offset, limit);
      pps.appendData(data, offset, limit);
    }
    prefixSei.appendData(data, offset, limit);
    suffixSei.appendData(data, offset, limit);
  }

  private void startNalUnit(
      long absoluteOffsetOfFirstNonHeaderByte, int offset, int type, long timeUs) {
    sampleReader.startSample(absoluteOffsetOfFirstNonHeaderByte, offset, type, timeUs, formatWritten);
    if (!formatWritten) {
      vps.startNalUnit(type);
      sps.startNalUnit(type);
      pps.startNalUnit(type);
    }
    prefixSei.startNalUnit(type);
    suffixSei.startNalUnit(type);
  }

  private void ensureInitialized() {
    CheckUtil.checkNotNull(streamInfo);
    CastUtil.castNonNull(sampleReader);
  }

  @Override
  public void setPosition(long timeUs, int flags) {
    if (timeUs != -9223372036854775807L) {
      position = timeUs;
    }
  }

  private static MediaFormat buildFormat(String trackId, NalBuffer vps, NalBuffer sps, NalBuffer pps) {
    // The buffers, each still starting with its start code, are joined in VPS, SPS, PPS order;
    // with lengths 24, 45 and 10 the array is 79 bytes long, with SPS at 24 and PPS at 69.
    byte[] csd = new byte[vps.length + sps.length + pps.length];
    System.arraycopy(vps.data, 0, csd, 0, vps.length);
    System.arraycopy(sps.data, 0, csd, vps.length, sps.length);
    System.arraycopy(pps.data, 0, csd, vps.length + sps.length, pps.length);
    NalUnitUtil.SpsData spsData = NalUnitUtil.parseSpsNalUnit(sps.data, 3, sps.length);
    String codecs = ApplicationInfo.BuiltInFictitiousFunctionClassFactory(
        spsData.profileSpace, spsData.tierFlag, spsData.profileIdc,
        spsData.profileCompatibilityFlags, spsData.constraintFlags, spsData.levelIdc);
    return new MediaFormat.Builder()
        .setId(trackId)
        .setSampleMimeType("video/hevc")
        .setCodecs(codecs)
        .setWidth(spsData.width)
        .setHeight(spsData.height)
        .setColorInfo(
            new ColorInfo.Builder()
                .setColorSpace(spsData.colorSpace)
                .setColorRange(spsData.colorRange)
                .setColorTransfer(spsData.colorTransfer)
                .setLumaBitDepth(spsData.lumaBitDepthMinus8 + 8)
                .setChromaBitDepth(spsData.chromaBitDepthMinus8 + 8)
                .build())
        .setMaxBitrate(spsData.maxBitrate)
        .setInitializationData(Collections.singletonList(csd))
        .build();
  }

  /** Tracks NAL unit boundaries and writes sample metadata to the track output. */
  static final class SampleReader {
    private final TrackOutput output;
    /**
     * Absolute start of the current NAL unit, or the end position given to seekTo; a finished
     * sample's size is measured up to it.
     */
    private long currentPosition;

    /**
     * True when the current unit is the first of a run of types 32 to 35 or 39, so the end of that
     * unit opens a new sample at its start.
     */
    private boolean pendingStart;
    private boolean isKeyframe;

    private boolean sampleInProgress;
    private long sampleStartPosition;
    private long sampleTimeUs;
    private long pendingPosition;

    private boolean isVcl;
    private boolean firstBitSet;
    /**
     * Set from the first prefix-type unit until a slice with firstBitSet ends, so the sample
     * opened by the prefix run is neither written nor restarted in between.
     */
    private boolean seenSlice;
    private boolean hasStarted;
    private int skipped;

    public SampleReader(TrackOutput output) {
      this.output = output;
    }

    public void startSample(
        long absoluteOffsetOfFirstNonHeaderByte, int offset, int nalType, long timeUs, boolean formatWritten) {
      pendingStart = false;
      firstBitSet = false;
      pendingPosition = timeUs;
      skipped = 0;
      currentPosition = absoluteOffsetOfFirstNonHeaderByte;

      // Types below 32 and type 40 stay in the sample in progress; any other type ends that sample
      // unless a prefix run is open.
      if (!isPrecedingNal(nalType)) {
        if (sampleInProgress && !seenSlice) {
          if (formatWritten) {
            outputSample(offset);
          }
          sampleInProgress = false;
        }
        if (isPrefixNal(nalType)) {
          pendingStart = !seenSlice;
          seenSlice = true;
        }
      }

      isVcl = nalType >= 16 && nalType <= 21;
      // For these NAL unit types the first bit after the header is read in scanNal.
      hasStarted = isVcl || nalType <= 9;
    }

    public void scanNal(byte[] data, int start, int end) {
      if (!hasStarted) {
        return;
      }
      // Index of the byte after the two-byte header, less the bytes seen in earlier calls: if the
      // first call covers only index 10, offset 12 misses and skipped becomes 1, so a next call
      // starting at 0 reads index 1.
      int offset = start + 2 - skipped;
      if (offset < end) {
        firstBitSet = (data[offset] & 0x80) != 0;
        hasStarted = false;
      } else {
        skipped += end - start;
      }
    }

    public void endSample(
        long absoluteOffsetOfFirstNonHeaderByte, int bytesWrittenPastPosition, boolean formatWritten) {
      // The first slice after a prefix run joins the sample that run already opened and only fixes
      // its keyframe flag.
      if (seenSlice && firstBitSet) {
        isKeyframe = isVcl;
        seenSlice = false;
      } else if (pendingStart || firstBitSet) {
        if (formatWritten && sampleInProgress) {
          // Trailing bytes are this unit's length plus what follows the new start code: a unit
          // from 850 to 900 with 150 bytes after 900 gives 200.
          outputSample(bytesWrittenPastPosition + (int) (absoluteOffsetOfFirstNonHeaderByte - currentPosition));
        }
        sampleStartPosition = currentPosition;
        sampleTimeUs = pendingPosition;
        isKeyframe = isVcl;
        sampleInProgress = true;
      }
    }

    private void outputSample(int offset) {
      if (sampleTimeUs == -9223372036854775807L) {
        return;
      }
      int type = isKeyframe ? 1 : 0;
      // Size runs from the sample's first unit to the current unit's start, for example 850 - 600
      // = 250 bytes.
      int size = (int) (currentPosition - sampleStartPosition);
      output.sampleMetadata(sampleTimeUs, type, size, offset, null);
    }

    /**
     * The sample ends at the given byte count, and because nothing past that count was written,
     * the trailing offset is 0.
     */
    public void seekTo(long position) {
      currentPosition = position;
      outputSample(0);
      sampleInProgress = false;
    }

    public void reset() {
      hasStarted = false;
      firstBitSet = false;
      pendingStart = false;
      sampleInProgress = false;
      seenSlice = false;
    }

    private static boolean isPrefixNal(int type) {
      return (type >= 32 && type <= 35) || (type == 39);
    }

    private static boolean isPrecedingNal(int type) {
      return type < 32 || type == 40;
    }
  }
}
