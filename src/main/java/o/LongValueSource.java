/*
 * Declares one method, getValue, which returns a long value.
 */
package o;

public interface LongValueSource {
    long getValue();
}
