package app;

/** Thrown when a string holds an unpaired surrogate. */
final class UnpairedSurrogateException extends IllegalArgumentException {
  /**
   * The message gives the offending index and the string length, e.g. "Unpaired surrogate at index
   * 3 of 5".
   */
  UnpairedSurrogateException(int index, int length) {
    super("Unpaired surrogate at index " + index + " of " + length);
  }
}
