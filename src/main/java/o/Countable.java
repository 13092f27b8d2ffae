package o;

/**
 * Declares a single method that reports a count as an int.
 */
public interface Countable {
    int count();
}
