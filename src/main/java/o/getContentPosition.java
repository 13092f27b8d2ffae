/*
 * Interface extending MediaRoute2Provider$GroupRouteController with accessors for a list, items by
 * int index, and another getContentPosition.
 */
package o;

import java.util.List;

public interface getContentPosition extends MediaRoute2Provider$GroupRouteController {
    void valueOf(onActivityPostResumed onactivitypostresumed);

    getContentPosition valueOf();

    List<?> INotificationSideChannel();

    Object INotificationSideChannel(int i);
}
