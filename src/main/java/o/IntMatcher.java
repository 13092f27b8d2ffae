package o;

/**
 * A test on a single int value (ZeroOrOneCheck accepts only 0 and 1).
 */
interface IntMatcher {
    boolean matches(int value);
}
