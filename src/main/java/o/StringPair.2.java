/*
 * Contract for an object that exposes two strings, first and second.
 */
package o;

public interface StringPair {
    String first();

    String second();
}
