/*
 * Indexed read access to text by char, code point, letter test, length or subrange.
 */
package o;

public interface TextSource {
    char charAt(int index);

    int codePointAt(int index);

    boolean isLetterAt(int index);

    int length();

    CharSequence subSequence(int start, int end);
}
