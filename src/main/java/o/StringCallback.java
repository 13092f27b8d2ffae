/*
 * Defines a single-method callback that accepts one String.
 */
package o;

public interface StringCallback {
    void accept(String str);
}
