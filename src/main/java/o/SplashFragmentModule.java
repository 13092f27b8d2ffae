/*
 * Signals an unpaired surrogate as an IllegalArgumentException naming its index and the text
 * length.
 */
package o;

final class SplashFragmentModule extends IllegalArgumentException {
  SplashFragmentModule(int index, int length) {
    super("Unpaired surrogate at index " + index + " of " + length);
  }
}
