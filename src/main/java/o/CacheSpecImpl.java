package o;

/**
 * The value class of CacheSpec: holds the five settings given to its Builder.
 */
final class CacheSpecImpl extends CacheSpec {
    private final long expireAfterWriteNanos;
    private final long maxWeight;
    private final int maxSize;
    private final int initialCapacity;
    private final int concurrencyLevel;

    private CacheSpecImpl(long expireAfterWriteNanos, long maxWeight, int maxSize, int initialCapacity, int concurrencyLevel) {
        this.expireAfterWriteNanos = expireAfterWriteNanos;
        this.maxWeight = maxWeight;
        this.maxSize = maxSize;
        this.initialCapacity = initialCapacity;
        this.concurrencyLevel = concurrencyLevel;
    }

    @Override
    long expireAfterWriteNanos() {
        return expireAfterWriteNanos;
    }

    @Override
    long maxWeight() {
        return maxWeight;
    }

    @Override
    int maxSize() {
        return maxSize;
    }

    @Override
    int initialCapacity() {
        return initialCapacity;
    }

    @Override
    int concurrencyLevel() {
        return concurrencyLevel;
    }

    static final class Builder extends CacheSpec.Builder {
        private Long expireAfterWrite;
        private Long maxWeight;
        private Integer maxSize;
        private Integer initialCapacity;
        private Integer concurrencyLevel;

        @Override
        CacheSpec.Builder maxWeight(long val) {
            this.maxWeight = val;
            return this;
        }

        @Override
        CacheSpec.Builder maxSize(int val) {
            this.maxSize = val;
            return this;
        }

        @Override
        CacheSpec.Builder concurrencyLevel(int val) {
            this.concurrencyLevel = val;
            return this;
        }

        @Override
        CacheSpec.Builder initialCapacity(int val) {
            this.initialCapacity = val;
            return this;
        }

        /** The value is kept as given and read back through expireAfterWriteNanos(). */
        @Override
        CacheSpec.Builder expireAfterWrite(long val) {
            this.expireAfterWrite = val;
            return this;
        }

        /** Every setting must have been given. */
        @Override
        CacheSpec build() {
            String missing = "";
            if (expireAfterWrite == null) missing += " expireAfterWrite";
            if (maxWeight == null) missing += " maxWeight";
            if (maxSize == null) missing += " maxSize";
            if (initialCapacity == null) missing += " initialCapacity";
            if (concurrencyLevel == null) missing += " concurrencyLevel";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new CacheSpecImpl(expireAfterWrite, maxWeight, maxSize, initialCapacity, concurrencyLevel);
        }
    }
}
