/*
 * Abstract base for read-only iterators: subclasses supply hasNext and next, while remove is final
 * and always throws UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

public abstract class StandardScaleGestureDetectorSimpleStandardOnScaleGestureListener implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected StandardScaleGestureDetectorSimpleStandardOnScaleGestureListener() {
    }
}
