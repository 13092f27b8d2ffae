/*
 * Holds a collectionSizeOrDefault value behind a setter and getter, plus an isEmpty check.
 */
package o;

public interface CollectionSizeHolder {
    void setSize(collectionSizeOrDefault collectionsizeordefault);

    boolean isEmpty();

    collectionSizeOrDefault getSize();
}
