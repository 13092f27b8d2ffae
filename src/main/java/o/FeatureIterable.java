/*
 * Iterable that returns whatever IteratorFactory.create gives on each iterator call.
 */
package o;

import java.util.Iterator;

final class FeatureIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return IteratorFactory.create();
    }
}
