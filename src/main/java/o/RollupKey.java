/*
 * Immutable key for a rollup query over a cache key: a start-end range with step and limit, plus
 * four flags. The constructor limits which flags may be combined, the with methods derive copies
 * with one bound changed, and equals and hashCode let instances act as map keys.
 */
package o;

final class RollupKey {

    public final CacheKeys.CacheKey key;
    public final long start;
    public final long end;
    public final long step;
    public final long limit;
    public final boolean isLast;
    public final boolean isReversed;
    public final boolean isVertical;
    public final boolean isStacked;

    /**
     * Flag mixes are checked before any field is set: for example isLast with isReversed, or
     * isStacked without isReversed, fails the check, while isReversed alone passes.
     */
    RollupKey(CacheKeys.CacheKey key, long start, long end, long step, long limit, boolean isLast, boolean isReversed, boolean isVertical, boolean isStacked) {
        // isStacked requires isReversed
        Checks.checkArgument(!isStacked || isReversed);
        // isVertical requires isReversed
        Checks.checkArgument(!isVertical || isReversed);
        // isLast excludes isReversed, isVertical and isStacked
        Checks.checkArgument(!isLast || (!isReversed && !isVertical && !isStacked));
        this.key = key;
        this.start = start;
        this.end = end;
        this.step = step;
        this.limit = limit;
        this.isLast = isLast;
        this.isReversed = isReversed;
        this.isVertical = isVertical;
        this.isStacked = isStacked;
    }

    public RollupKey withStart(long start) {
        // Returns the same instance when the value is unchanged, avoiding an allocation; otherwise
        // the copy passes the constructor checks again, which hold because the flags are
        // unchanged.
        if (start == this.start) {
            return this;
        }
        return new RollupKey(key, start, end, step, limit, isLast, isReversed, isVertical, isStacked);
    }

    public RollupKey withEnd(long end) {
        if (end == this.end) {
            return this;
        }
        return new RollupKey(key, start, end, step, limit, isLast, isReversed, isVertical, isStacked);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RollupKey rollupKey = (RollupKey) o;
        return start == rollupKey.start &&
                end == rollupKey.end &&
                step == rollupKey.step &&
                limit == rollupKey.limit &&
                isLast == rollupKey.isLast &&
                isReversed == rollupKey.isReversed &&
                isVertical == rollupKey.isVertical &&
                isStacked == rollupKey.isStacked &&
                EqualityUtil.areEqual(key, rollupKey.key);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + key.hashCode();
        // Casting a long to int keeps only its low 32 bits, so a start of 4294967301 (2^32 + 5)
        // hashes like 5; equal keys still hash equally, only collisions rise.
        result = 31 * result + (int) start;
        result = 31 * result + (int) end;
        result = 31 * result + (int) step;
        result = 31 * result + (int) limit;
        result = 31 * result + (isLast ? 1 : 0);
        result = 31 * result + (isReversed ? 1 : 0);
        result = 31 * result + (isVertical ? 1 : 0);
        result = 31 * result + (isStacked ? 1 : 0);
        return result;
    }
}
