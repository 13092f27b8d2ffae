package o;

/**
 * Utilities for working with character sequences.
 */
class CharSequences {

    static boolean isNullOrEmpty(CharSequence string) {
        return string == null || string.length() == 0;
    }

}
