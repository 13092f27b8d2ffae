/*
 * Maps CollectionsListResponse models to integer view types and keeps the last registered model so
 * findModel can return it for a matching type. A model's own nonzero findIgnoreUnknownProperties
 * value is its type. Otherwise its class gets a negative id from a static map shared by all
 * instances. When the last model does not match, findModel reports an error and searches in order:
 * the supplied object's models, then a new ConsumerStatus.
 */
package o;

import java.util.HashMap;
import java.util.Map;

class PopupWindow {
    private static final Map<Class, Integer> classIds = new HashMap();
    CollectionsListResponse<?> lastResponse;

    PopupWindow() {
    }

    /**
     * Overwrites the remembered model on every call, so only the most recent one is kept for
     * findModel.
     */
    int register(CollectionsListResponse<?> collectionsListResponse) {
        this.lastResponse = collectionsListResponse;
        return typeOf(collectionsListResponse);
    }

    static int typeOf(CollectionsListResponse<?> collectionsListResponse) {
        int findIgnoreUnknownProperties = collectionsListResponse.findIgnoreUnknownProperties();
        if (findIgnoreUnknownProperties != 0) {
            return findIgnoreUnknownProperties;
        }
        Class cls = collectionsListResponse.getClass();
        // Ids depend on the order classes are first seen. The first unseen class gets -1 when the
        // map is empty, the next gets -2, and a class seen again keeps its id.
        Integer valueOf = classIds.get(cls);
        if (valueOf == null) {
            // classes without an own view type get a negative id of their own
            valueOf = -classIds.size() - 1;
            classIds.put(cls, valueOf);
        }
        return valueOf;
    }

    CollectionsListResponse<?> findModel(getDefaultLineBorderColorTransition getdefaultlinebordercolortransition, int i) {
        CollectionsListResponse collectionsListResponse = this.lastResponse;
        if (collectionsListResponse == null || typeOf(collectionsListResponse) != i) {
            // The mismatch is handed to the passed object instead of being thrown, and the search
            // for a model goes on.
            getdefaultlinebordercolortransition.BuiltInFictitiousFunctionClassFactory(new IllegalStateException("Last model did not match expected view type"));
            // Returns the first model in iteration order whose type equals i, so later models of
            // the same type are never returned.
            for (CollectionsListResponse collectionsListResponse2 : getdefaultlinebordercolortransition.accessgetALLcp()) {
                if (typeOf(collectionsListResponse2) == i) {
                    return collectionsListResponse2;
                }
            }
            // Last fallback: a new ConsumerStatus is returned only if its own type equals i;
            // otherwise the method throws.
            ConsumerStatus consumerStatus = new ConsumerStatus();
            if (i == consumerStatus.findIgnoreUnknownProperties()) {
                return consumerStatus;
            }
            throw new IllegalStateException("Could not find model for view type: " + i);
        }
        return this.lastResponse;
    }
}
