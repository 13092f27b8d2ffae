package app;

/**
 * The shifter that CoordinateShifterFactory provides: a new one on every createShifter().
 */
public final class CoordinateShifter {
}
