/*
 * Small static string helpers that map empty text to null and trim text.
 */
package o;

import java.util.logging.Logger;

public final class StringUtils {
    private static final Logger LOGGER;
    private static final PlaceholderValue PLACEHOLDER;

    static String nullIfEmpty(String string) {
        // Null and zero-length strings give null; a string made only of spaces is returned
        // unchanged.
        if (string == null || string.isEmpty()) {
            return null;
        }
        return string;
    }

    /** The text as it is sent: without the blanks around it. */
    public static String normalize(String string) {
        // A null string throws NullPointerException here.
        return string.trim();
    }

    private StringUtils() {
    }

    static {
        LOGGER = Logger.getLogger(StringUtils.class.getName());
        PLACEHOLDER = new PlaceholderValue(null);
    }
}
