/*
 * Groups static helpers for appending to a multimap of value buckets, wrapping a task and scope as
 * a deferred coroutine, and exposing a shared lock object.
 */
package o;

public final class OnIndicatorBearingChangedListener {
    private static final Object LOCK = new Object();
    private static final TypeReference<DeferredCoroutine> deferredType = new TypeReference<DeferredCoroutine>() {
    };

    public static final void addValue(MultiMap map, Object key, Object value) {
        addValueInternal(map, key, value);
    }

    public static final Deferred asDeferred(Task<?> task, Scope scope) {
        return (Deferred) new DeferredCoroutine(scope, task, null, 4, null);
    }

    /**
     * Builds the same object with the same arguments as asDeferred; only the returned type
     * differs.
     */
    public static final Job asJob(Task<?> task, Scope scope) {
        return (Job) new DeferredCoroutine(scope, task, null, 4, null);
    }

    private static final <K, V> void addValueInternal(MultiMap<K, ValueBucket<V>> map, K key, V value) {
        // A present key whose bucket is null leaves the value unstored, while an absent key gets a
        // new one-element bucket.
        if (map.containsKey(key)) {
            ValueBucket<V> bucket = map.get(key);
            if (bucket != null) {
                bucket.add(value);
            }
        } else {
            ValueBucket<V> bucket2 = new ValueBucket<>();
            bucket2.add(value);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            map.put(key, bucket2);
        }
    }

    public static final Object getLock() {
        return LOCK;
    }
}
