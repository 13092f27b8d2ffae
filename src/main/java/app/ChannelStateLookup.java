/*
 * Resolves one string value for a single channel: the stored key selects a map from the registry's
 * channel maps, and lookup reads one entry from that map.
 */
package app;

import java.util.Map;

final class ChannelStateLookup implements Bundler {
    final String key;
    final ChannelStateRegistry state;

    @Override
    public final String lookup(String str) {
        // The map is fetched from the registry on every call, so the result follows the registry's
        // current maps.
        Map map = (Map) ChannelStateRegistry.channelMaps(state).get(key);
        // Null covers both a missing map and a missing entry: with key mapped to {x="1"}, "x"
        // gives "1" and "y" gives null.
        return (map == null || !map.containsKey(str)) ? null : (String) map.get(str);
    }

    ChannelStateLookup(ChannelStateRegistry registry, String str) {
        state = registry;
        key = str;
    }
}
