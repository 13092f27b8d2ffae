/*
 * Calls action with each tab and its index, skipping any index where getTabAt returns null.
 */
package o

import com.google.android.material.tabs.TabLayout

fun TabLayout.forEachTab(action: (index: Int, tab: TabLayout.Tab) -> Unit) {
	(0 until tabCount)
		.forEach { index -> getTabAt(index)?.let { tab -> action(index, tab) } }
}
