/*
 * Declares a callback for updating a bound view holder with a value, offsets, position and state.
 */
package app;

public interface ViewHolderUpdater<T extends BoundViewHolder<V>, V> {
    void update(T holder, V value, float dx, float dy, int position, int state);
}
