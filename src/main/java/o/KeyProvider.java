/*
 * getKey ignores its reverse argument and returns the constant string "KEY" for every input, null
 * included.
 */
package o;

public final class KeyProvider {
    public static String getKey(reverse input) {
        return "KEY";
    }
}
