/*
 * Declares one method that returns a long value each time it is asked.
 */
package app;

public interface LongSource {
   long asLong();
}
