/*
 * Holds cache limits (weight, entry size, capacity, concurrency and write expiry) behind abstract
 * accessors. `builder()` supplies the concrete builder from `CacheSpecImpl`, and `DEFAULT` is
 * built from it once, when the class initialises.
 */
package o;

/**
 * Cache configuration values, with a default instance.
 */
/* package */ abstract class CacheSpec {

    /**
     * `maxSize` receives 81920 as an int, and `maxWeight` receives 10485760, widened to long.
     */
    static final CacheSpec DEFAULT = CacheSpec.builder()
        .maxWeight(10 * 1024 * 1024) // 10 mb
        .initialCapacity(200)
        .concurrencyLevel(10000)
        .expireAfterWrite(604800000L) // 7 days
        .maxSize(4 * 20 * 1024) // 80 kb
        .build();

    /* package */ abstract long expireAfterWriteNanos();

    /* package */ abstract long maxWeight();

    /* package */ abstract int maxSize();

    /* package */ abstract int initialCapacity();

    /* package */ abstract int concurrencyLevel();

    abstract static class Builder {

        abstract Builder maxWeight(long val);

        abstract Builder maxSize(int val);

        abstract Builder concurrencyLevel(int val);

        abstract Builder initialCapacity(int val);

        abstract Builder expireAfterWrite(long val);

        abstract CacheSpec build();
    }

    static Builder builder() {
        return new CacheSpecImpl.Builder();
    }
}
