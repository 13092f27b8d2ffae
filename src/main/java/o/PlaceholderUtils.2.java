package o;

import java.util.regex.Pattern;

public class PlaceholderUtils {
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\$\\{(.*?)\\}");

    /**
     * True for null, empty, or whitespace-only input such as "  ".
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
