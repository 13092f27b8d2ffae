package o;

import java.nio.charset.StandardCharsets;

/**
 * Tracks the position in an ISO-8859-1 message and the output built from it,
 * together with the settings used to look up the symbol format.
 */
final class TextCursor {
  /**
   * Holds msg unchanged once it is known to fit ISO-8859-1, one char per byte in 0..255.
   */
  private final String text;
  private final StringBuilder output;

  int position;                 // Current position in the input
  /**
   * Characters in the last suffixLength positions are never reached by hasRemaining or remaining.
   */
  private int suffixLength;     // Number of characters at the end of the input that are not read
  private ShapeHint mode;
  private SymbolFormat cache;   // Last looked-up symbol format
  private SerializerFactory primaryFactory;
  private SerializerFactory secondaryFactory;

  /**
   * -1 means no mark is set.
   */
  private int markPosition;

  TextCursor(String msg) {
    final byte[] bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
    StringBuilder text = new StringBuilder(bytes.length);
    // ISO-8859-1 gives exactly one byte per char, so byte i lines up with msg.charAt(i).
    for (int i = 0, c = bytes.length; i < c; i++) {
      // Masking keeps bytes 0x80..0xFF as chars 128..255 instead of negative values.
      final int b = bytes[i] & 0xFF;
      // String.getBytes writes '?' for any char it cannot map, so a '?' byte where msg has another
      // char means msg is out of range.
      if (b == '?' && msg.charAt(i) != '?') {
          throw new java.lang.IllegalArgumentException(
                "Message contains characters outside ISO-8859-1 encoding.");
      }
      text.append((char) b);
    }
    this.text = text.toString();
    mode = ShapeHint.FORCE_NONE;
    output = new StringBuilder(msg.length());
    markPosition = -1;
  }

  public char current() {
    // Throws StringIndexOutOfBoundsException once position reaches the end of the text.
    return text.charAt(position);
  }

  public void append(String s) {
    output.append(s);
  }

  public void append(char c) {
    output.append(c);
  }

  public int outputLength() {
    return output.length();
  }

  public boolean hasRemaining() {
    return position < limit();
  }

  private int limit() {
    return text.length() - suffixLength;
  }

  public int remaining() {
    // Goes negative if position has moved past the limit.
    return limit() - position;
  }

  public void ensureCacheForOutput() {
    ensureCache(outputLength());
  }

  // Looks up a new symbol format when none is cached or the cached one is too small.
  public void ensureCache(int i) {
    // setMode and setFactories leave a cached format in place; call clearCache so the next lookup
    // uses the new settings.
    if (cache == null || i > cache.getCapacity()) {
      cache = SymbolFormat.lookup(i, mode, primaryFactory, secondaryFactory, true);
    }
  }

  public void setMarkPosition(int markPosition) {
    this.markPosition = markPosition;
  }

  public void setMode(ShapeHint mode) {
    this.mode = mode;
  }

  public void setSuffixLength(int suffixLength) {
    this.suffixLength = suffixLength;
  }

  public void setFactories(SerializerFactory primaryFactory, SerializerFactory secondaryFactory) {
    this.primaryFactory = primaryFactory;
    this.secondaryFactory = secondaryFactory;
  }

  public void clearCache() {
    cache = null;
  }

  public void resetMark() {
    markPosition = -1;
  }

  public SymbolFormat getCache() {
    return cache;
  }

  public int getMarkPosition() {
    return markPosition;
  }

  public String getText() {
    return text;
  }

  public StringBuilder getOutput() {
    // This is the live builder, so changes made through it show in outputLength.
    return output;
  }
}
