/*
 * Reads Ogg page headers from an ExtractorInput. skipToPageHeader moves the read position to the
 * next capture pattern, and populate then peeks the 27-byte fixed header and the lace table into
 * the public fields. Together, headerSize and payloadSize give the full page length a caller can
 * skip or read. Both methods reuse the one scratch reader and resize it with reset before each
 * peek.
 */
package o;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;

/** @deprecated */
@java.lang.Deprecated
final class OggPageHeader {

  public int revision;
  public int headerType;
  public long granulePosition;
  public long serialNumber;
  public long pageSequenceNumber;
  public long checksum;
  public int pageSegmentCount;

  public int headerSize;
  public int payloadSize;

  /**
   * Sized 255 because the segment count is read as one unsigned byte; only the first
   * pageSegmentCount entries belong to the current page.
   */
  public final int[] laceValues;
  private final ByteBufferReader scratch;

  public OggPageHeader() {
    laceValues = new int[255];
    scratch = new ByteBufferReader(255);
  }

  /**
   * laceValues is not cleared here; populate relies on this reset so that payloadSize starts from
   * zero.
   */
  public void reset() {
    revision = 0;
    headerType = 0;
    granulePosition = 0;
    serialNumber = 0;
    pageSequenceNumber = 0;
    checksum = 0;
    pageSegmentCount = 0;
    headerSize = 0;
    payloadSize = 0;
  }

  public boolean skipToPageHeader(ExtractorInput input) throws IOException {
    return skipToPageHeader(input, -1L);
  }

  public boolean skipToPageHeader(ExtractorInput input, long limit) throws IOException {
    // Requires that no peek is pending, so the scan starts at the read position.
    Assertions.checkArgument(input.getPosition() == input.getPeekPosition());

    scratch.reset(4);
    // A limit of -1 means no limit; otherwise a 4-byte window is tried only while it ends before
    // limit.
    while (limit == -1L || (input.getPosition() + 4) < limit) {
      if (ExtractorUtil.peekFully(input, scratch.getData(), 0, 4, true)) {
        scratch.setPosition(0);
        // 0x4F676753, the page capture pattern "OggS".
        if (scratch.readUnsignedInt() == 1332176723L) {
          input.resetPeekPosition();
          return true;
        }
        input.skipFully(1);
      } else {
        break;
      }
    }

    // With no match, bytes are skipped one at a time until limit is reached or skip reports end of
    // input with -1.
    while ((limit == -1L || input.getPosition() < limit)
        && input.skip(1) != -1) {}
    return false;
  }

  public boolean populate(ExtractorInput input, boolean quiet) throws IOException {
    reset();

    scratch.reset(27);
    // Size of the fixed part of the page header, in bytes.
    int headerSize = 27;

    if (!ExtractorUtil.peekFully(
        input, scratch.getData(), 0, headerSize, quiet)
        || scratch.readUnsignedInt() != 1332176723L) {
      return false;
    }

    revision = scratch.readUnsignedByte();
    // With quiet set, an unknown revision returns false instead of throwing.
    if (revision != 0) {
      if (quiet) {
        return false;
      }
      throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
    }
    headerType = scratch.readUnsignedByte();
    granulePosition = scratch.readLongLE();
    serialNumber = scratch.readUnsignedIntLE();
    pageSequenceNumber = scratch.readUnsignedIntLE();
    checksum = scratch.readUnsignedIntLE();
    pageSegmentCount = scratch.readUnsignedByte();
    // Example: 3 segments with lace values 255, 255 and 10 give headerSize 27 + 3 = 30 and
    // payloadSize 520.
    this.headerSize = headerSize + pageSegmentCount;

    // Lace values: one byte per segment, summed into the payload size.
    scratch.reset(pageSegmentCount);
    if (!ExtractorUtil.peekFully(input, scratch.getData(), 0, pageSegmentCount, quiet)) {
      return false;
    }
    for (int i = 0; i < pageSegmentCount; i++) {
      laceValues[i] = scratch.readUnsignedByte();
      payloadSize += laceValues[i];
    }

    return true;
  }
}
