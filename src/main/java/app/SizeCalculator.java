/*
 * Each method derives a width, height, sample size or quality from a maximum size hint.
 */
package app;

public interface SizeCalculator {
  int widthFor(int maxSizeHint);

  int heightFor(int maxSizeHint);

  int sampleSizeFor(int maxSizeHint);

  int qualityFor(int maxSizeHint);

  Object asObject();
}
