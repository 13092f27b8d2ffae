/*
 * Maps adapter models to view type ids and back. A model with a nonzero getViewType keeps that id;
 * others get a negative id per class from a static map shared by every instance.
 * getViewTypeAndRemember records the last model asked about. getModelForViewType returns that
 * model directly while its type still matches, and otherwise searches the adapter's current
 * models.
 */
package common;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class ViewTypeRegistry {
    private static final Map<Class, Integer> VIEW_TYPE_MAP = new HashMap();
    AdapterModel<?> lastModel;

    // Models without their own view type get a negative id per model class.
    static int getViewType(AdapterModel<?> model) {
        int viewType = model.getViewType();
        if (viewType != 0) {
            return viewType;
        }
        Class<?> cls = model.getClass();
        Integer num = VIEW_TYPE_MAP.get(cls);
        if (num != null) {
            return num.intValue();
        }
        // Ids count down from -1 as classes are first seen: the first class gets -1 and the second
        // -2. Entries are never removed, so no two classes share an id.
        int size = (-VIEW_TYPE_MAP.size()) - 1;
        VIEW_TYPE_MAP.put(cls, Integer.valueOf(size));
        return size;
    }

    int getViewTypeAndRemember(AdapterModel<?> model) {
        this.lastModel = model;
        return getViewType(model);
    }

    /**
     * A mismatch is first reported through onExceptionSwallowed, then the first current model with
     * the requested type is returned. Failing that, a FallbackModel is returned only if its own
     * view type matches; otherwise an IllegalStateException is thrown.
     */
    AdapterModel<?> getModelForViewType(ModelAdapter adapter, int viewType) {
        AdapterModel<?> model = this.lastModel;
        if (model == null || getViewType(model) != viewType) {
            adapter.onExceptionSwallowed(new IllegalStateException("Last model did not match expected view type"));
            Iterator<AdapterModel<?>> it = adapter.getCurrentModels().iterator();
            while (it.hasNext()) {
                AdapterModel<?> next = it.next();
                if (getViewType(next) == viewType) {
                    return next;
                }
            }
            FallbackModel fallback = new FallbackModel();
            if (viewType == fallback.getViewType()) {
                return fallback;
            }
            throw new IllegalStateException("Could not find model for view type: " + viewType);
        }
        return this.lastModel;
    }
}
