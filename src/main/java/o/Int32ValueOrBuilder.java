/*
 * Holds two public final strings set once in the constructor, without validation or null checks.
 */
package o;

public class Int32ValueOrBuilder {
    public final String first;
    public final String second;

    public Int32ValueOrBuilder(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
