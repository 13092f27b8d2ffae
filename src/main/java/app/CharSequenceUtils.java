/*
 * Treats a null sequence and a zero-length one alike and returns true for both.
 */
package app;

final class CharSequenceUtils {
    public static boolean isNullOrEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }
}
