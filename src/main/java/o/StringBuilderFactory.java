package o;

/**
 * Finishes a toString() that was begun in a StringBuilder: appends the last value and the closing
 * character, and returns the text (AccessoryInfoParcelable).
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static String appendAndFinish(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
