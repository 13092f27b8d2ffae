/*
 * Abstract keyword with its aliases; create returns a DefaultKeywordToken built from both values.
 */
package o;

import java.util.List;

public abstract class KeywordToken {
    public abstract List<String> getAliases();

    public abstract String getKeyword();

    public static KeywordToken create(String keyword, List<String> aliases) {
        return new DefaultKeywordToken(keyword, aliases);
    }
}
