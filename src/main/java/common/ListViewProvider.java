/*
 * Contract for an object that exposes a ListView along with enable, clear and release operations.
 */
package common;

import android.widget.ListView;

public interface ListViewProvider {
    boolean isEnabled();

    void clear();

    ListView getListView();

    void release();
}
