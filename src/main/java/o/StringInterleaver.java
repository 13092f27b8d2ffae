/*
 * Merges two strings character by character, taking from the first string first.
 */
package o;

public final class StringInterleaver {

  static String interleave(String first, String second) {
    final int diff = first.length() - second.length();
    // first must be as long as second or exactly one longer; for example, "abc" and "xy" give
    // "axbyc".
    if (diff < 0 || diff > 1) {
      throw new IllegalArgumentException("Invalid input received");
    }
    StringBuilder interleaved = new StringBuilder(first.length() + second.length());
    for (int i = 0; i < first.length(); i++) {
      interleaved.append(first.charAt(i));
      if (second.length() > i) {
        interleaved.append(second.charAt(i));
      }
    }
    return interleaved.toString();
  }
}
