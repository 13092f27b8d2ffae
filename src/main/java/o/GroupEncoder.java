package o;

class GroupEncoder implements ModeEncoder {
  @Override
  public void encode(EncodingState state) {
    StringBuilder sb = new StringBuilder();
    while (state.hasMoreChars()) {
      char c = state.currentChar();
      state.position++;
      int encodeChar = encodeChar(c, sb);
      int length = sb.length() / 3;
      int needed = state.codewordCount() + (length << 1);
      state.updateCapacity(needed);
      int remaining = state.symbol().dataCapacity() - needed;
      if (!state.hasMoreChars()) {
        StringBuilder sb2 = new StringBuilder();
        if (sb.length() % 3 == 2 && remaining != 2) {
          encodeChar = backtrackEncode(state, sb, sb2, encodeChar);
        }
        while (sb.length() % 3 == 1 && (encodeChar > 3 || remaining != 1)) {
          encodeChar = backtrackEncode(state, sb, sb2, encodeChar);
        }
        break;
      }
      if (sb.length() % 3 == 0 && ModeLookahead.nextMode(state.message(), state.position, blockSize()) != blockSize()) {
        state.switchMode(0);
        break;
      }
    }
    finish(state, sb);
  }

  public int blockSize() {
    return 1;
  }

  void encodeLookahead(EncodingState state) {
    StringBuilder sb = new StringBuilder();
    int savedPosition = state.position;
    int savedLength = 0;
    int lastCount = 0;
    while (true) {
      if (!state.hasMoreChars()) {
        break;
      }
      char c = state.currentChar();
      state.position++;
      lastCount = encodeChar(c, sb);
      if (sb.length() % 3 == 0) {
        savedPosition = state.position;
        savedLength = sb.length();
      }
    }
    if (savedLength != sb.length()) {
      int length = ((sb.length() / 3) << 1) + 1 + state.codewordCount();
      state.updateCapacity(length);
      int remaining = state.symbol().dataCapacity() - length;
      int length2 = sb.length() % 3;
      if ((length2 == 2 && remaining != 2) || (length2 == 1 && (lastCount > 3 || remaining != 1))) {
        sb.setLength(savedLength);
        state.position = savedPosition;
      }
    }
    if (sb.length() > 0) {
      state.writeCodeword('\u00e6');
    }
    finish(state, sb);
  }

  private int backtrackEncode(EncodingState state, StringBuilder sb, StringBuilder sb2, int count) {
    sb.delete(sb.length() - count, sb.length());
    state.position--;
    int encodeChar = encodeChar(state.currentChar(), sb2);
    state.resetCapacity();
    return encodeChar;
  }

  static void writeGroup(EncodingState state, StringBuilder sb) {
    state.writeCodewords(packTriple(sb));
    sb.delete(0, 3);
  }

  void finish(EncodingState state, StringBuilder sb) {
    int length = sb.length() / 3;
    int length2 = sb.length() % 3;
    int needed = state.codewordCount() + (length << 1);
    state.updateCapacity(needed);
    int remaining = state.symbol().dataCapacity() - needed;
    if (length2 != 2) {
      if (remaining == 1 && length2 == 1) {
        while (sb.length() >= 3) {
          writeGroup(state, sb);
        }
        if (state.hasMoreChars()) {
          state.writeCodeword('\u00fe');
        }
        state.position--;
      } else if (length2 == 0) {
        while (sb.length() >= 3) {
          writeGroup(state, sb);
        }
        if (remaining > 0 || state.hasMoreChars()) {
          state.writeCodeword('\u00fe');
        }
      } else {
        throw new IllegalStateException("Unexpected case. Please report!");
      }
    } else {
      sb.append('\0');
      while (sb.length() >= 3) {
        writeGroup(state, sb);
      }
      if (state.hasMoreChars()) {
        state.writeCodeword('\u00fe');
      }
    }
    state.switchMode(0);
  }

  // Appends the values for one character and returns how many were appended.
  int encodeChar(char c, StringBuilder sb) {
    if (c == ' ') {
      sb.append('\u0003');
      return 1;
    } else if (c >= '0' && c <= '9') {
      sb.append((char) (c - ','));
      return 1;
    } else if (c >= 'A' && c <= 'Z') {
      sb.append((char) (c - '3'));
      return 1;
    } else if (c < ' ') {
      sb.append('\0');
      sb.append(c);
      return 2;
    } else if (c <= '/') {
      sb.append('\u0001');
      sb.append((char) (c - '!'));
      return 2;
    } else if (c <= '@') {
      sb.append('\u0001');
      sb.append((char) (c - '+'));
      return 2;
    } else if (c <= '_') {
      sb.append('\u0001');
      sb.append((char) (c - 'E'));
      return 2;
    } else if (c <= 127) {
      sb.append('\u0002');
      sb.append((char) (c - '`'));
      return 2;
    } else {
      sb.append("\u0001\u001e");
      return encodeChar((char) (c - 128), sb) + 2;
    }
  }

  // Packs three base-40 values into two bytes.
  private static String packTriple(CharSequence charSequence) {
    int value = (charSequence.charAt(0) * 1600) + (charSequence.charAt(1) * '(') + charSequence.charAt(2) + 1;
    char[] chars = new char[2];
    chars[0] = (char) (value / 256);
    chars[1] = (char) (value % 256);
    return new String(chars);
  }
}
