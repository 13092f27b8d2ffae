/*
 * Groups one or more CollectionsListResponse models and finds a model by its id, the long returned
 * by setIconSize. A group of one keeps that model directly. Larger groups store their models in a
 * MediaRouterApi17ImplActiveScanWorkaround keyed by id, so exactly one of the two fields is
 * non-null. findModel scans a list of groups in order and returns the first match.
 */
package o;

import java.util.Collections;

public class KeyException {
    private final CollectionsListResponse<?> singleModel;

    private final MediaRouterApi17ImplActiveScanWorkaround<CollectionsListResponse<?>> multiModels;

    /**
     * Rejects an empty list with IllegalStateException. For a list of three models, the map is
     * sized 3 and each model is stored under its own id.
     */
    KeyException(java.util.List<? extends CollectionsListResponse<?>> list) {
        if (list.isEmpty()) {
            throw new IllegalStateException("Models must not be empty");
        }
        int size = list.size();
        if (size == 1) {
            this.singleModel = list.get(0);
            this.multiModels = null;
            return;
        }
        this.singleModel = null;
        this.multiModels = new MediaRouterApi17ImplActiveScanWorkaround<>(size);
        for (CollectionsListResponse<?> collectionsListResponse : list) {
            this.multiModels.setIconSize(collectionsListResponse.setIconSize(), collectionsListResponse);
        }
    }

    public KeyException(CollectionsListResponse<?> collectionsListResponse) {
        this(Collections.singletonList(collectionsListResponse));
    }

    /**
     * Every element must be a KeyException, or the cast throws ClassCastException. The method
     * returns null when the list is empty or when no group holds the id.
     */
    public static CollectionsListResponse<?> findModel(java.util.List<Object> list, long j) {
        if (list.isEmpty()) {
            return null;
        }
        for (Object item : list) {
            KeyException keyException = (KeyException) item;
            CollectionsListResponse collectionsListResponse = keyException.singleModel;
            if (collectionsListResponse != null) {
                if (collectionsListResponse.setIconSize() == j) {
                    return keyException.singleModel;
                }
                continue;
            }
            CollectionsListResponse collectionsListResponse2 = keyException.multiModels.findIgnoreUnknownProperties(j);
            if (collectionsListResponse2 != null) {
                return collectionsListResponse2;
            }
        }
        return null;
    }
}
