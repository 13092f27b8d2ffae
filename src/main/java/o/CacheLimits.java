/*
 * Limit settings for a cache, built through a builder that newBuilder supplies from
 * DefaultCacheLimits; DEFAULT holds one preset.
 */
package o;

abstract class CacheLimits {
    /**
     * 10485760 is 10 × 1024 × 1024; each setter returns a Builder, so the calls chain into a
     * single build().
     */
    static final CacheLimits DEFAULT = newBuilder().setMaxBytes(10485760).setMaxEntries(200).setMinCount(10000).setMaxAge(604800000).setChunkSize(81920).build();

    abstract int getChunkSize();

    abstract long getMaxAge();

    abstract long getMaxBytes();

    abstract int getMaxEntries();

    abstract int getMinCount();

    static Builder newBuilder() {
        return new DefaultCacheLimits.DefaultBuilder();
    }

    static abstract class Builder {
        abstract Builder setChunkSize(int i);

        abstract Builder setMaxAge(long j);

        abstract Builder setMaxBytes(long j);

        abstract Builder setMaxEntries(int i);

        abstract Builder setMinCount(int i);

        abstract CacheLimits build();
    }
}
