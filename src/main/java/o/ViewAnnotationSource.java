/*
 * Adds int head and size accessors to a ValueSource of CacheValue subtypes.
 */
package o;

public interface ViewAnnotationSource<V extends CacheValue> extends ValueSource<V> {
    int getHead();

    int getSize();
}
