package o;

import java.util.List;

/**
 * Holds a value and an untyped item list, stored as passed.
 */
public final class ConfigEntry {
    public final ConfigValue value;

    public final List items;

    public ConfigEntry(ConfigValue configValue, List list) {
        this.value = configValue;
        this.items = list;
    }
}
