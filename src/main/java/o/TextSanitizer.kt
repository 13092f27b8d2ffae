package o

public class TextSanitizer {

    /**
     * Matches every character that is not an ASCII letter or digit, an underscore, a space,
     * an apostrophe, a character from U+00C0 to U+017E or U+2018.
     */
    private val pattern: Regex =
        Regex("[^a-zA-Z0-9_ '\\u00c0-\\u017e\\u2018]")

    /**
     * Returns the text with all matching characters
     * removed.
     *
     * @param input The string to be matched against.
     *
     * @return The sanitized text, or null if [input] is null.
     */
    public fun sanitize(input: CharSequence?): CharSequence? {
        // Characters are removed, not replaced, so "a-b" becomes "ab"; null input returns null.
        return input?.replace(pattern, "")
    }

    public companion object
}
