/*
 * Fills, once when the class loads, a seven-slot lookup table that sends each ordinal position to
 * a distinct case number from 1 to 7.
 */
package app;

// Maps ModeType ordinals to switch case numbers.
final class ModeTypeMapping {
  static final int[] ORDINAL_MAP;
  
  static {
    // Calls a static method of ModeType first, which forces ModeType to initialize before the
    // table is built.
    ModeType.all();
    ORDINAL_MAP = new int[7];
    try {
      // The index is the ordinal and the value is the case number: ordinal 3 gives case 1, and
      // ordinal 0 gives case 6.
      ORDINAL_MAP[3] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      ORDINAL_MAP[4] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      ORDINAL_MAP[2] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      ORDINAL_MAP[5] = 4;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      ORDINAL_MAP[6] = 5;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      ORDINAL_MAP[0] = 6;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      ORDINAL_MAP[1] = 7;
    } catch (NoSuchFieldError noSuchFieldError) {}
  }
}
