/*
 * Interface with two generic methods that return a lookup for a name and a type; only the
 * non-deprecated one takes a StableIdStorage.
 */
package o;

public interface StableIdLookup {
    @Deprecated
    <T> StableIdStorage$IsolatedStableIdStorage$WrapperStableIdLookup<T> create(String name, Class<T> type, SortedListAdapterCallback<T, byte[]> callback);

    <T> StableIdStorage$IsolatedStableIdStorage$WrapperStableIdLookup<T> createWithStorage(String name, Class<T> type, StableIdStorage storage, SortedListAdapterCallback<T, byte[]> callback);
}
