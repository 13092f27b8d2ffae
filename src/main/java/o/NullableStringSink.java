/*
 * Contract with clear(), put(String) and a long-valued timestamp() query.
 */
package o;

public interface NullableStringSink {
    void clear();

    void put(String str);

    long timestamp();
}
