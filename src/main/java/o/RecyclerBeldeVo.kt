/*
 * Keeps a TabLayout in step with a grid's scroll position. On each scroll it reads the tab index
 * of the first visible item and selects that tab without notifying the listener.
 */
package o

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

class RecyclerBeldeVo(
    private val host: RecyclerHost,
    private val tabLayout: TabLayout,
    private val layoutManager: GridLayoutManager,
    private val listener: TabLayout.OnTabSelectedListener
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val position = layoutManager.findFirstVisibleItemPosition()
        // A value of -1 (NO_POSITION) means no item is laid out, for example when the adapter is
        // empty.
        if (position == -1) return

        // Items that are neither TabIndex nor TabIndexHolder leave the selected tab unchanged.
        val item = host.getAdapter().getItem(position)
        if (item is TabIndex) {
            selectTab(item.tabIndex())
        } else if (item is TabIndexHolder) {
            selectTab(item.tabIndex())
        }
    }

    private fun selectTab(index: Int) {
        val tab = tabLayout.getTabAt(index) ?: return
        // An early return avoids detaching and reattaching the listener on every scroll step.
        if (tab.isSelected) return

        // Select the tab without notifying the listener.
        tabLayout.removeOnTabSelectedListener(listener)
        tab.select()
        tabLayout.addOnTabSelectedListener(listener)
    }
}
