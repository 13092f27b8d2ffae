/*
 * Callback interface receiving one CollectionResponse of any element type through add().
 */
package app;

public interface CollectionListener {
    void add(CollectionResponse<?> collectionResponse);
}
