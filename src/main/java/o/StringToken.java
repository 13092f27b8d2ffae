package o;

/**
 * A piece of text; AccuracyCharIterator walks its text and yields each char as a one-character
 * StringToken.
 */
final class StringToken {
    private final String text;

    StringToken(String text) {
        this.text = text;
    }

    static String textOf(StringToken token) {
        return token.text;
    }
}
