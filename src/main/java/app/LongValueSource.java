/*
 * Declares a one-method interface that supplies a long value.
 */
package app;

public interface LongValueSource {
    long value();
}
