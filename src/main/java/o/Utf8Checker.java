package o;

// Checks a byte range for well-formed UTF-8. Returns 0 when the range is complete and valid,
// -1 when it is malformed, and otherwise a state describing an unfinished trailing character.
final class Utf8Checker extends Utf8Validator {

  @Override
  final int validatePartial(int state, byte[] tail, int offset, int bytesWritten) {
    // Skips leading bytes 0x00..0x7F, which are non-negative as Java bytes, before any multi-byte
    // checks.
    while (offset < bytesWritten && tail[offset] >= 0) {
      offset++;
    }
    if (offset >= bytesWritten) {
      return 0;
    }
    while (offset < bytesWritten) {
      // Bytes 0x80..0xFF are negative here, so every (byte) constant below compares in signed
      // order; 0xBF is -65.
      int second = tail[offset++];
      if (second < 0) {
        // Also catches stray continuation bytes 0x80..0xBF, which then fail the 0xC2 check.
        if (second < (byte) 0xE0) {
          // Bytes encode a two-byte encoding.
          // If the first byte is 0xC0 or 0xC1, the character is overlong encoding one ASCII
          // character.
          if (offset >= bytesWritten) {
            // Input ends after the lead byte; it is returned as the state.
            return second;
          }
          // A continuation must be at most -65; any ASCII byte is greater and is rejected.
          if (second < (byte) 0xC2 || tail[offset++] > (byte) 0xBF) {
            return -1;
          }
        } else if (second < (byte) 0xF0) {
          // Bytes encode a three-byte encoding.
          if (offset >= bytesWritten - 1) {
            // Input ends inside the character; report the partial state.
            return Utf8Support.access$5300(tail, offset, bytesWritten);
          }
          // If byte2 or byte3 isn't in 0x80..0xBF, it isn't valid UTF-8.
          int byte2 = tail[offset++];
          // When the first byte is 0xE0, a second byte below 0xA0 means an overlong
          // three-byte encoding.
          // 0xED followed by 0xA0..0xBF indicates a UTF-16 surrogate, which is invalid.
          if (byte2 > (byte) 0xBF
              || (second == (byte) 0xE0 && byte2 < (byte) 0xA0)
              || (second == (byte) 0xED && byte2 >= (byte) 0xA0)
              // The third byte must be in 0x80..0xBF.
              ||  tail[offset++] > (byte) 0xBF) {
            return -1;
          }
        } else {
          // Bytes encode a four-byte encoding.
          if (offset >= bytesWritten - 2) {
            // Input ends inside the character; report the partial state.
            return Utf8Support.access$5300(tail, offset, bytesWritten);
          }
          // Worked: lead 0xF0 with byte2 0x8F gives 0 - 1 = -1, and -1 >> 30 is -1, so it is
          // rejected. Lead 0xF4 with byte2 0x90 gives 0x40000000, and that >> 30 is 1, so it is
          // rejected.
          int byte2 = tail[offset++];
          // If byte2, byte3 or byte4 isn't in 0x80..0xBF, it isn't valid UTF-8.
          if (byte2 > (byte) 0xBF
              // The first byte and byte2 together must give a code point in
              // 0x10000..0x10FFFF.
              ||  ((second << 28) + (byte2 - (byte) 0x90)) >> 30 != 0
              // The third and fourth bytes must be in 0x80..0xBF.
              ||  tail[offset++] > (byte) 0xBF
              ||  tail[offset++] > (byte) 0xBF) {
            return -1;
          }
        }
      }
    }
    // Reached only when the last character ended exactly at bytesWritten.
    return 0;
  }
}
