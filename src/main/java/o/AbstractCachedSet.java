/*
 * Gives a Set base class value-based equality and a lazily built snapshot. setIconSize() copies
 * the elements through toArray into a CollectionThumbnailEpoxyModelExternalSyntheticLambda0 on its
 * first call and keeps that copy, while iteration is left to the abstract accessgetALLcp().
 */
package o;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractCachedSet extends access13502 implements Set {
    /**
     * Transient, so it is not serialized; it stays null until the first setIconSize() call.
     */
    private transient CollectionThumbnailEpoxyModelExternalSyntheticLambda0 cached;

    AbstractCachedSet() {
    }

    CollectionThumbnailEpoxyModelExternalSyntheticLambda0 buildCachedSet() {
        Object[] os = toArray();
        return CollectionThumbnailEpoxyModelExternalSyntheticLambda0.setIconSize(os, os.length);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            try {
                // Sizes are compared first, so containsAll runs only when both sets have the same
                // size.
                return size() == set.size() && containsAll(set);
            } catch (NullPointerException | ClassCastException e) {
                // Sets that cannot be compared are treated as unequal.
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return setStyleLights.ProtoBufTypeBuilder(this);
    }

    @Override
    public Iterator iterator() {
        return accessgetALLcp();
    }

    @Override
    public CollectionThumbnailEpoxyModelExternalSyntheticLambda0 setIconSize() {
        CollectionThumbnailEpoxyModelExternalSyntheticLambda0 cachedSet = this.cached;
        if (cachedSet != null)
            return cachedSet;
        // Once stored, this same snapshot is returned on every later call.
        CollectionThumbnailEpoxyModelExternalSyntheticLambda0 builtCachedSet = this.buildCachedSet();
        this.cached = builtCachedSet;
        return builtCachedSet;
    }

    @Override
    public abstract StandardScaleGestureDetectorSimpleStandardOnScaleGestureListener accessgetALLcp();
}
