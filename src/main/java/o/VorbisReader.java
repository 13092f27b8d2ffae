/*
 * Turns the packets of an Ogg Vorbis stream into a track format and audio samples. readHeaders is
 * called once per header packet, and through readSetup it keeps the identification header, then
 * the setup header, then copies the third packet and builds a VorbisSetup that fills in the
 * format. After that, preparePayload works out each audio packet's sample count from its block
 * size and the previous one, and appends that count to the packet. reset and onSeek clear or
 * reseed the state carried between packets.
 */
package o;

import com.google.android.exoplayer2.ParserException;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import o.VorbisUtil.VorbisIdHeader;
import o.VorbisUtil.VorbisMode;
import o.VorbisUtil.VorbisSetupHeader;

/** @deprecated */
@java.lang.Deprecated
final class VorbisReader extends StreamReader {

  /**
   * Non-null only after all three header packets have been read; readHeaders uses it to tell that
   * header parsing is finished.
   */
  private VorbisSetup vorbisSetup;
  private VorbisIdHeader vorbisIdHeader;
  private VorbisSetupHeader vorbisSetupHeader;

  /**
   * Block size of the last audio packet; a packet's sample count depends on both its own block
   * size and this one.
   */
  private int previousPacketBlockSize;
  private boolean seenFirstAudioPacket;

  public static boolean isIdHeader(ByteBufferReader data) {
    try {
      // Only a ParserException is turned into false; any other failure propagates.
      return VorbisUtil.readHeader(1, data, true);
    } catch (ParserException e) {
      return false;
    }
  }

  @Override
  protected void reset(boolean headerData) {
    super.reset(headerData);
    // When true, parsed headers are discarded so the next packets are read as headers again;
    // otherwise only the per-packet state is cleared.
    if (headerData) {
      vorbisSetup = null;
      vorbisIdHeader = null;
      vorbisSetupHeader = null;
    }
    previousPacketBlockSize = 0;
    seenFirstAudioPacket = false;
  }

  @Override
  protected void onSeek(long timeUs) {
    super.onSeek(timeUs);
    // After a seek to a nonzero time, the first packet is treated as having a predecessor of
    // blockSize0; a seek to zero counts from the start of the stream.
    seenFirstAudioPacket = timeUs != 0;
    previousPacketBlockSize = vorbisIdHeader != null ? vorbisIdHeader.blockSize0 : 0;
  }

  @Override
  protected long preparePayload(ByteBufferReader packet) {
    byte firstByte = packet.getData()[0];
    // Bit 0 set marks a header packet, which yields no samples.
    if ((firstByte & 0x01) == 1) {
      return -1;
    }
    int packetBlockSize = decodeBlockSize(packet.getData()[0], Assertions.checkStateNotNull(vorbisSetup));
    int samplesInPrevAndCurPackets =
        seenFirstAudioPacket ? (previousPacketBlockSize + packetBlockSize) / 4 : 0;
    writeSamples(packet, samplesInPrevAndCurPackets);
    seenFirstAudioPacket = true;
    previousPacketBlockSize = packetBlockSize;
    return samplesInPrevAndCurPackets;
  }

  @Override
  protected boolean readHeaders(ByteBufferReader scratch, long position, SetupData setupData)
      throws IOException {
    if (vorbisSetup != null) {
      // Once the setup is known, a format must already have been built.
      Assertions.checkNotNull(setupData.format);
      // We have already read the headers, and are ready to output the data.
      return false;
    }
    vorbisSetup = readSetup(scratch);
    if (vorbisSetup == null) {
      // Further headers are still needed.
      return true;
    }
    VorbisIdHeader idHeader = vorbisSetup.idHeader;
    ArrayList<byte[]> codecData = new ArrayList();
    codecData.add(idHeader.identificationPacket);
    codecData.add(vorbisSetup.setupPacket);
    Id3Metadata metadata =
        VorbisUtil.toMetadata(
            ImmutableList.copyOf(vorbisSetup.setupHeader.codebooks));
    // Initialization data holds the identification packet first and the setup packet second.
    setupData.format =
        new TrackFormat.Builder()
            .setSampleMimeType("audio/vorbis")
            .setSampleRate(idHeader.sampleRate)
            .setChannelCount(idHeader.channels)
            .setFrameSize(idHeader.setupHeaderOffset)
            .setAverageBitrate(idHeader.bitrateNominal)
            .setInitializationData(codecData)
            .setMetadata(metadata)
            .build();
    return true;
  }

  VorbisSetup readSetup(ByteBufferReader data) throws IOException {
    if (vorbisIdHeader == null) {
      vorbisIdHeader = VorbisUtil.readIdHeader(data);
      return null;
    }
    if (vorbisSetupHeader == null) {
      vorbisSetupHeader = VorbisUtil.readSetupHeader(data);
      return null;
    }

    // Both headers must be read before the setup can be built.
    byte[] setupPacket = new byte[data.getLimit()];
    // The packet is copied in full before readModes reads from data.
    System.arraycopy(data.getData(), 0, setupPacket, 0, data.getLimit());

    VorbisMode[] modes = VorbisUtil.readModes(data, vorbisIdHeader.setupHeaderOffset);
    // modeBits is the bit width needed to index any mode; decodeBlockSize uses it later.
    int iLogModes = VorbisUtil.ilog(modes.length - 1);

    return new VorbisSetup(vorbisIdHeader, vorbisSetupHeader, setupPacket, modes, iLogModes);
  }

  static void writeSamples(ByteBufferReader packet, long packetSampleCount) {
    // Either reallocates to exactly limit + 4 bytes or extends the limit within the existing
    // capacity.
    if (packet.getCapacity() < packet.getLimit() + 4) {
      packet.setData(Arrays.copyOf(packet.getData(), packet.getLimit() + 4));
    } else {
      packet.setLimit(packet.getLimit() + 4);
    }
    // Pad the packet with the number of samples it contains.
    byte[] data = packet.getData();
    // Written low byte first: 576 (0x240) becomes 0x40, 0x02, 0x00, 0x00.
    data[packet.getLimit() - 4] = (byte) (packetSampleCount & 0xFF);
    data[packet.getLimit() - 3] = (byte) (packetSampleCount >>> 8 & 0xFF);
    data[packet.getLimit() - 2] = (byte) (packetSampleCount >>> 16 & 0xFF);
    data[packet.getLimit() - 1] = (byte) (packetSampleCount >>> 24 & 0xFF);
  }

  private static int decodeBlockSize(byte firstByte, VorbisSetup vorbisSetup) {
    // The mode number sits just above bit 0 of the first byte; that mode's blockFlag chooses
    // blockSize1 over blockSize0.
    int modeNumber = extractBits(firstByte, vorbisSetup.modeBits, 1);
    return !vorbisSetup.modes[modeNumber].blockFlag
        ? vorbisSetup.idHeader.blockSize0
        : vorbisSetup.idHeader.blockSize1;
  }

  static int extractBits(byte byteNumber, int length, int bitOffset) {
    // Minus binds tighter than the shifts, and the shifts bind tighter than &, so this is (b >>
    // offset) & (255 >>> (8 - length)). Example: b 6, length 2 and offset 1 give 3 & 3 = 3, while
    // length 0 gives mask 0 and so mode 0.
    return byteNumber >> bitOffset & 255 >>> 8 - length;
  }

  static final class VorbisSetup {

    public final VorbisIdHeader idHeader;
    public final VorbisSetupHeader setupHeader;
    public final VorbisMode[] modes;
    public final byte[] setupPacket;
    public final int modeBits;

    public VorbisSetup(
        VorbisIdHeader idHeader,
        VorbisSetupHeader setupHeader,
        byte[] setupPacket,
        VorbisMode[] modes,
        int iLogModes) {
      this.idHeader = idHeader;
      this.setupHeader = setupHeader;
      this.setupPacket = setupPacket;
      this.modes = modes;
      this.modeBits = iLogModes;
    }
  }
}
