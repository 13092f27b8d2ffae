/*
 * Keeps a TabLayout's selection in step with a grid list as it scrolls, using the tab index of the
 * first visible item. Selections made in code detach the given tab listener for the moment of
 * selecting, so that listener only sees other selections.
 */
package app

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

class BeldeVoScrollListener(private val listHost: ListHost, private val tabLayout: TabLayout, private val layoutManager: GridLayoutManager, private val tabListener: TabLayout.OnTabSelectedListener) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPos != RecyclerView.NO_POSITION) {
            val item = listHost.getAdapter().getItemAt(firstVisibleItemPos)
            (item as? TabAnchorItem)?.let {
                selectTab(it.tabIndex())
            } ?: run {
                (item as? TabMemberItem)?.let {
                    selectTab(it.tabIndex())
                }
            }
        }
    }

    private fun selectTab(position: Int) {
        // getTabAt gives null for an index with no tab, which makes this a no-op.
        tabLayout.getTabAt(position)?.let {
            // Returning early skips removing and re-adding the listener on every scroll frame.
            if (it.isSelected) return
            // remove tab listener first so the programmatic select doesn't notify it
            tabLayout.removeOnTabSelectedListener(tabListener)
            it.select()
            tabLayout.addOnTabSelectedListener(tabListener)
        }
    }

}
