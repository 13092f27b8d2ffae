/*
 * Presents a set view backed by two collaborators: membership and size come from the map, while
 * iteration, array copying and the backing view come from the list. The two must hold the same
 * elements for these results to agree.
 */
package o;

import java.util.Iterator;

final class MapKeySetView extends readFromParcel {
    private final transient AdapterInfo$1 map;
    private final transient getVersionString list;

    MapKeySetView(AdapterInfo$1 map, getVersionString list) {
        this.map = map;
        this.list = list;
    }

    @Override
    final int cancelAll(Object[] dest, int offset) {
        return this.list.cancelAll(dest, offset);
    }

    @Override
    public final boolean contains(Object object) {
        // Membership is decided by a non-null map lookup, not by scanning the list.
        return this.map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.INotificationSideChannel(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final InAppMessageWebView values() {
        return this.list.INotificationSideChannel(0);
    }

    @Override
    public final getVersionString asBinder() {
        return this.list;
    }

    @Override
    final boolean cancelAll() {
        throw null;
    }
}
