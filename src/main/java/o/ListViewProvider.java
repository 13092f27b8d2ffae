/*
 * Contract for something that exposes a ListView and can clear it, refresh it and report whether
 * it is empty.
 */
package o;

import android.widget.ListView;

public interface ListViewProvider {
    void clear();

    ListView getListView();

    boolean isEmpty();

    void refresh();
}
