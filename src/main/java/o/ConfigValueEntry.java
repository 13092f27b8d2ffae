package o;

import java.util.List;

/**
 * Holds a value and an untyped item list, stored as passed.
 */
public final class ConfigValueEntry {
    public final ConfigValue value;

    public final List items;

    public ConfigValueEntry(ConfigValue configValue, List list) {
        this.value = configValue;
        this.items = list;
    }
}
