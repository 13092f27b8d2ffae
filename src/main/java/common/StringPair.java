/*
 * Holds two strings, stored unchanged in the public final fields first and second.
 */
package common;

public class StringPair {
    public final String first;
    public final String second;

    public StringPair(String a, String b) {
        this.first = a;
        this.second = b;
    }
}
