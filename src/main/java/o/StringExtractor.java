/*
 * Declares one method that turns a char array and an index into a String.
 */
package o;

public interface StringExtractor {
    String extractString(char[] chars, int index);
}
