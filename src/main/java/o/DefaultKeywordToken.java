package o;

import java.util.List;

/**
 * The value class behind KeywordToken.create: holds a keyword and its aliases, and compares by
 * both.
 */
final class DefaultKeywordToken extends KeywordToken {
    private final String keyword;
    private final List<String> aliases;

    DefaultKeywordToken(String keyword, List<String> aliases) {
        if (keyword == null) {
            throw new NullPointerException("Null keyword");
        }
        this.keyword = keyword;
        if (aliases == null) {
            throw new NullPointerException("Null aliases");
        }
        this.aliases = aliases;
    }

    @Override
    public List<String> getAliases() {
        return this.aliases;
    }

    @Override
    public String getKeyword() {
        return this.keyword;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeywordToken)) {
            return false;
        }
        KeywordToken other = (KeywordToken) obj;
        return this.keyword.equals(other.getKeyword()) && this.aliases.equals(other.getAliases());
    }

    @Override
    public int hashCode() {
        return ((this.keyword.hashCode() ^ 1000003) * 1000003) ^ this.aliases.hashCode();
    }

    @Override
    public String toString() {
        return "KeywordToken{keyword=" + this.keyword + ", aliases=" + this.aliases + "}";
    }
}
