/*
 * Decodes a 32-bit MPEG audio frame header into frame size and samples per frame, and through
 * Header.parse also into version, MIME type, sample rate, bitrate and channel count. Each entry
 * point first checks the 11-bit sync pattern, then extracts the version, layer, bitrate and
 * sample-rate fields by shifting and masking, and rejects reserved or free values. getFrameSize
 * and parse repeat the same tables and size formulas, so a change to one must be mirrored in the
 * other. Invalid headers give -1 or false.
 */
package o;

public final class MpegAudioHeaderUtil {
  /**
   * Indexed by 3 - layerIndex, so layer I (index 3) maps to the first entry and layer III (index
   * 1) to the last.
   */
  private static final String[] MIME_TYPES = {
    "audio/mpeg-L1",
    "audio/mpeg-L2",
    "audio/mpeg"
  };
  /**
   * Indexed by sampleRateIndex 0..2, then halved for versionIndex 2 or quartered for versionIndex
   * 0.
   */
  private static final int[] SAMPLE_RATES = {44100, 48000, 32000};
  /**
   * Each bitrate table holds 14 entries for bitrateIndex 1..14 and is read at bitrateIndex - 1,
   * because 0 and 15 are rejected first.
   */
  private static final int[] BITRATES_V1_L1 = {
    32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000,
    320000, 352000, 384000, 416000, 448000};
  private static final int[] BITRATES_V2_L1 = {
    32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000,
    176000, 192000, 224000, 256000};
  private static final int[] BITRATES_V1_L2 = {
    32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000,
    192000, 224000, 256000, 320000, 384000};
  private static final int[] BITRATES_V1_L3 = {
    32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
    160000, 192000, 224000, 256000, 320000};
  private static final int[] BITRATES_V2_L2_L3 = {
    8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000,
    112000, 128000, 144000, 160000};

  public static int getFrameSize(int header) {
    if (!isValidHeader(header)) {
      return -1;
    }
    // Bits 19-20 hold the version: 1 is reserved and rejected, 3 is version 1, and 2 and 0 use the
    // reduced sample rates.
    int versionIndex = (header >>> 19) & 3;
    if (versionIndex == 1) {
      return -1;
    }
    // Bits 17-18 hold the layer, encoded inversely: 3 is layer I, 2 is layer II, 1 is layer III,
    // and 0 is rejected.
    int layerIndex = (header >>> 17) & 3;
    if (layerIndex == 0) {
      return -1;
    }
    int bitrateIndex = (header >>> 12) & 0xF;
    if (bitrateIndex == 0 || bitrateIndex == 0xF) {
      return -1;
    }
    int sampleRateIndex = (header >>> 10) & 3;
    if (sampleRateIndex == 3) {
      return -1;
    }
    int sampleRate = SAMPLE_RATES[sampleRateIndex];
    if (versionIndex == 2) {
      sampleRate /= 2;
    } else if (versionIndex == 0) {
      sampleRate /= 4;
    }
    int padding = (header >>> 9) & 1;
    if (layerIndex == 3) {
      // layer1
      int bitrate = versionIndex == 3 ? BITRATES_V1_L1[bitrateIndex - 1]
          : BITRATES_V2_L1[bitrateIndex - 1];
      // Example: version 1, layer I, bitrateIndex 4 (128000), 44100 Hz and no padding give
      // 12*128000/44100 = 34 by integer division, times 4 = 136 bytes.
      return (12 * bitrate / sampleRate + padding) * 4;
    } else {
      // layer2, layer3
      int bitrate;
      if (versionIndex == 3) {
        bitrate =
            layerIndex == 2
                ? BITRATES_V1_L2[bitrateIndex - 1]
                : BITRATES_V1_L3[bitrateIndex - 1];
      } else {
        // Versions other than version 1 share one table.
        bitrate = BITRATES_V2_L2_L3[bitrateIndex - 1];
      }
      if (versionIndex == 3) {
        // Example: version 1, layer III, bitrateIndex 9 (128000), 44100 Hz and no padding give
        // 144*128000/44100 = 417 bytes.
        return 144 * bitrate / sampleRate + padding;
      } else {
        // For the lower versions, layer III uses 72 because its frames hold 576 samples instead of
        // 1152, while layer II keeps 144.
        return (layerIndex == 1 ? 72 : 144) * bitrate / sampleRate + padding;
      }
    }
  }

  /**
   * Runs the same validation as getFrameSize, then looks up the sample count from version and
   * layer alone.
   */
  public static int getSamplesPerFrame(int header) {
    if (!isValidHeader(header)) {
      return -1;
    }
    int versionIndex = (header >>> 19) & 3;
    if (versionIndex == 1) {
      return -1;
    }
    int layerIndex = (header >>> 17) & 3;
    if (layerIndex == 0) {
      return -1;
    }
    int bitrateIndex = (header >>> 12) & 0xF;
    if (bitrateIndex == 0 || bitrateIndex == 0xF) {
      return -1;
    }
    int sampleRateIndex = (header >>> 10) & 3;
    if (sampleRateIndex == 3) {
      return -1;
    }
    return samplesPerFrame(versionIndex, layerIndex);
  }

  /**
   * Both callers reject layerIndex 0 first, so the default branch is reached only with a layer
   * value they would already have refused.
   */
  private static int samplesPerFrame(int versionIndex, int layerIndex) {
    switch (layerIndex) {
      case 3:  // Layer I (layerIndex = 3)
        return 384;
      case 2:  // Layer II (layerIndex = 2)
        return 1152;
      case 1:  // Layer III (Layer index = 1)
        return versionIndex == 3 ? 1152 : 576;
      default:
        throw new java.lang.IllegalArgumentException();
    }
  }


  private static boolean isValidHeader(int header) {
    // All top 11 bits must be set: 0xFFFB9064 passes, while 0x7FFB9064 fails.
    return (header & 0xFFE00000) == 0xFFE00000;
  }

  /**
   * A mutable holder filled in by parse. When parse returns false, the fields keep whatever values
   * they had before.
   */
  public static final class Header {
    /**
     * Holds the raw versionIndex (0, 2 or 3), not a version number.
     */
    public int version;
    public String mimeType;
    public int frameSize;
    public int sampleRate;
    public int channels;
    public int bitrate;
    public int samplesPerFrame;

    public boolean parse(int header) {
      if (!MpegAudioHeaderUtil.isValidHeader(header)) {
        return false;
      }
      int versionIndex = (header >>> 19) & 3;
      if (versionIndex == 1) {
        return false;
      }
      int layerIndex = (header >>> 17) & 3;
      if (layerIndex == 0) {
        return false;
      }
      int bitrateIndex = (header >>> 12) & 0xF;
      if (bitrateIndex == 0 || bitrateIndex == 0xF) {
        return false;
      }
      int sampleRateIndex = (header >>> 10) & 3;
      if (sampleRateIndex == 3) {
        return false;
      }
      version = versionIndex;
      mimeType = MpegAudioHeaderUtil.MIME_TYPES[3 - layerIndex];
      sampleRate = MpegAudioHeaderUtil.SAMPLE_RATES[sampleRateIndex];
      if (versionIndex == 2) {
        sampleRate /= 2;
      } else if (versionIndex == 0) {
        sampleRate /= 4;
      }
      int padding = (header >>> 9) & 1;
      samplesPerFrame = MpegAudioHeaderUtil.samplesPerFrame(versionIndex, layerIndex);
      if (layerIndex == 3) {
        // layer1
        bitrate = (versionIndex == 3)
            ? MpegAudioHeaderUtil.BITRATES_V1_L1[bitrateIndex - 1]
            : MpegAudioHeaderUtil.BITRATES_V2_L1[bitrateIndex - 1];
        frameSize = (12 * bitrate / sampleRate + padding) * 4;
      } else {
        // layer2, layer3
        int bitrate;
        if (versionIndex == 3) {
          bitrate = (layerIndex == 2)
              ? MpegAudioHeaderUtil.BITRATES_V1_L2[bitrateIndex - 1]
              : MpegAudioHeaderUtil.BITRATES_V1_L3[bitrateIndex - 1];
        } else {
          // Versions other than version 1 share one table.
          bitrate = MpegAudioHeaderUtil.BITRATES_V2_L2_L3[bitrateIndex - 1];
        }
        this.bitrate = bitrate;
        if (versionIndex == 3) {
          frameSize = 144 * bitrate / sampleRate + padding;
        } else {
          frameSize = (layerIndex == 1 ? 72 : 144) * bitrate / sampleRate + padding;
        }
      }
      // Bits 6-7 hold the channel mode: 3 gives 1 channel and every other mode gives 2. The & 3
      // mask makes the sign-extending shift harmless.
      int channelMode = (header >> 6) & 3;
      channels = channelMode == 3 ? 1 : 2;
      return true;
    }
  }


}
