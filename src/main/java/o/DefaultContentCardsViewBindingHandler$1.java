/*
 * Declares a single method, newBuilderForType, returning a swapRecyclerViewAdapter.
 */
package o;

public interface DefaultContentCardsViewBindingHandler$1 {
    swapRecyclerViewAdapter newBuilderForType();
}
