/*
 * Indexed character access that adds code point reads and a per-index validity test.
 */
package o;

public interface appendPermissions {
    char charAt(int index);

    int codePointAt(int index);

    boolean isValid(int index);

    int length();

    CharSequence subSequence(int start, int end);
}
