/*
 * Keeps a single-entry memo of one position value read from a TextLayoutSource, keyed by offset
 * and lookup variant. All four public getters go through measure, which returns the memo whenever
 * the key matches. Only getSecondary and getSecondaryUncached write the memo, so the Uncached
 * suffix does not stop a cache read or, for the secondary getter, a write.
 */
package o;

final class LayoutValueCache {
    private float cachedValue;
    private final TextLayoutSource source;
    private int cachedKey;

    public LayoutValueCache(TextLayoutSource textLayoutSource) {
        this.source = textLayoutSource;
        // -1 marks the memo as empty; for a nonnegative offset the key is at least 4 * offset, so
        // it never equals -1.
        this.cachedKey = -1;
    }

    public final float getPrimary(int i) {
        return measure(i, false, false, true);
    }

    public final float getSecondary(int i) {
        return measure(i, true, true, true);
    }

    public final float getPrimaryUncached(int i) {
        return measure(i, false, false, false);
    }

    public final float getSecondaryUncached(int i) {
        return measure(i, true, true, false);
    }

    private final float measure(int index, boolean requestNativeBounds, boolean storeInCache, boolean applyCluster) {
        int i;
        int keyBase;
        float result;

        if (requestNativeBounds) {
            int line = LayoutLineHelper.findLineForOffset(this.source.getLayout(), index, requestNativeBounds);
            int lineStart = this.source.getLineStart(line);
            int lineEnd = this.source.getLineEnd(line);
            boolean atLineBoundary = (index == lineStart || index == lineEnd);
            i = atLineBoundary ? 1 : 0;
        } else {
            i = 0;
        }

        if (applyCluster) {
            keyBase = i == 0 ? 1 : 0;
        } else {
            keyBase = i != 0 ? 2 : 3;
        }

        // the key packs the offset together with the lookup variant
        int key = keyBase + 4 * index;
        // Worked keys for offset 5: getPrimary gives 1 + 20 = 21, while getSecondary gives 20 at a
        // line start or end and 21 elsewhere.
        if (this.cachedKey == key) {
            result = this.cachedValue;
        } else {
            if (applyCluster) {
                result = this.source.getPosition(index, requestNativeBounds);
            } else {
                result = this.source.getAlternatePosition(index, requestNativeBounds);
            }
            if (storeInCache) {
                this.cachedKey = key;
                this.cachedValue = result;
            }
        }
        return result;
    }
}
