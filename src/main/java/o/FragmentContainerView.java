/*
 * Interface with one method that returns an onListItemClick value.
 */
package o;

public interface FragmentContainerView {
    onListItemClick cancel();
}
