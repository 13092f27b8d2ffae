/*
 * Interns onSwiped instances by name. forName normalizes the name, then returns the cached
 * instance or creates and stores a new one, so equal normalized names share one object.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class isItemViewSwipeEnabled {
    static final Map<String, onSwiped> cache;

    public static onSwiped getDefault() {
        return forName(null);
    }

    public static onSwiped forName(String name) {
        onSwiped swiped;
        // Holding the class lock makes lookup and insertion one step, so two threads asking for
        // the same new name get the same instance.
        synchronized (isItemViewSwipeEnabled.class) {
            name = ItemTouchHelper$RecoverAnimation$1.INotificationSideChannel(name);
            swiped = isItemViewSwipeEnabled.cache.get(name);
            if (swiped == null) {
                swiped = new onSwiped(name);
                isItemViewSwipeEnabled.cache.put(name, swiped);
            }
        }
        return swiped;
    }

    static {
        // A plain HashMap; forName touches it only while holding the class lock.
        cache = new HashMap<String, onSwiped>();
    }
}
