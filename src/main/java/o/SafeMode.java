/*
 * Singleton Callable that returns a new, empty HashMap on each call; emptyCallable hands out the
 * same instance cast to whatever key and value types the caller needs.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public enum SafeMode implements Callable {
    INSTANCE;

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        return createMap();
    }

    public Map<Object, Object> createMap() throws Exception {
        return new HashMap<>();
    }

    public static <K, V> Callable<Map<K, V>> emptyCallable() {
        return (Callable<Map<K, V>>) (Callable) INSTANCE;
    }
}
