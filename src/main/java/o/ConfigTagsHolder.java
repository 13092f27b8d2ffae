/*
 * Creates one ConfigHolder and one TagsHolder when the class is initialized, and both getters
 * return those same objects on every call.
 */
package o;

public final class ConfigTagsHolder {
    private static final ConfigHolder configHolder = new ConfigHolder();
    private static final TagsHolder tagsInstance = new TagsHolder();

    public static final ConfigHolder getConfigHolder() {
        return configHolder;
    }

    public static final TagsHolder getTagsInstance() {
        return tagsInstance;
    }
}
