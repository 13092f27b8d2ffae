/*
 * Provides ASCII-only case conversion and case-insensitive comparison. Only A to Z and a to z are
 * changed or folded; every other char, non-ASCII letters included, is copied or compared as is.
 * The converters scan for the first char that needs changing and return the input itself when
 * there is none, copying only once a change is needed.
 */
package o;

public final class StringCaseUtils {
  public static String toLowerCase(String text) {
    int i = 0;
    int length = text.length();
    while (i < length) {
      if (!isUpper(text.charAt(i))) {
        i++;
      } else {
        // Chars before i are known to need no change, so conversion resumes at i rather than at 0.
        char[] chars = text.toCharArray();
        while (i < length) {
          char c = chars[i];
          if (isUpper(c)) {
            // Flipping bit 0x20, the value of the space char, switches ASCII case; for example 'G'
            // (71) becomes 'g' (103).
            chars[i] = (char) (c ^ ' ');
          }
          i++;
        }
        return String.valueOf(chars);
      }
    }
    return text;
  }

  public static boolean isUpper(char c) {
    return 'A' <= c && c <= 'Z';
  }

  public static String toUpperCase(String text) {
    int i = 0;
    int length = text.length();
    while (i < length) {
      if (!isLower(text.charAt(i))) {
        i++;
      } else {
        char[] chars = text.toCharArray();
        while (i < length) {
          char c = chars[i];
          if (isLower(c)) {
            chars[i] = (char) (c ^ ' ');
          }
          i++;
        }
        return String.valueOf(chars);
      }
    }
    return text;
  }

  public static boolean equalsIgnoreCase(CharSequence text, CharSequence other) {
    int length = text.length();
    // text must not be null, because its length is read before the identity check.
    if (text == other) {
      return true;
    }
    if (length != other.length()) {
      return false;
    }
    for (int i = 0; i < length; i++) {
      char l = text.charAt(i);
      char r = other.charAt(i);
      if (l != r) {
        int lIndex = letterIndex(l);
        // Unequal chars still match when both fold to the same index below 26; for example 'q' and
        // 'Q' both give 16.
        if (lIndex >= 26 || lIndex != letterIndex(r)) {
          return false;
        }
      }
    }
    return true;
  }

  // Non-letters wrap around to large values through the char cast.
  private static int letterIndex(char c) {
    // For example '@' is 64: 64 | 32 is 96, minus 97 gives -1, and the cast turns it into 65535.
    // '[' (91) gives 26, which the caller also rejects.
    return (char) ((c | ' ') - 97);
  }

  public static boolean isLower(char c) {
    return 'a' <= c && c <= 'z';
  }
}
