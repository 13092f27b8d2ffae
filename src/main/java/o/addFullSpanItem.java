/*
 * Callbacks for a media queue: item ids inserted, removed or updated, item and metadata updates,
 * playback changes, and errors carried as a Cast MediaError.
 */
package o;

public interface addFullSpanItem {
    void onError(com.google.android.gms.cast.MediaError mediaError);

    void onIdsInserted(int[] itemIds);

    void onIdsRemoved(int[] itemIds);

    void onIdsUpdated(int[] itemIds);

    void onIdsUpdatedWithStatus(int[] itemIds, int status);

    void onItemsUpdated(DenseImmutableTableRowMap[] items);

    void onMetadataUpdated();

    void onPause();

    void onPlay();

    void onPreloadStatusUpdated();

    void onQueueStatusUpdated();

    void onQueueUpdated(java.util.List items, java.util.List itemIds, int value);

    void onStop();
}
