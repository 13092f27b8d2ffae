/*
 * Maps names to Callable objects in an unsynchronized HashMap; registering a name again replaces
 * its earlier entry.
 */
package app;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CallableRegistry {
    final Map callables = new HashMap();

    public final void register(String name, Callable f) {
        callables.put(name, f);
    }
}
