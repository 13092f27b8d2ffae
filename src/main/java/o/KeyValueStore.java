/*
 * Describes a named string store that lists keys, takes listeners and writes pairs.
 */
package o;

import java.io.IOException;

public interface KeyValueStore {

    interface Listener {
    }

    void addListener(Listener listener);

    Cursor<String> keys();

    String name();

    void write(String key, String value) throws IOException;
}
