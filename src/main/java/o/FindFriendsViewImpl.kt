package o

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/** The find-friends screen's views (layout find_friends): its tabs and their pager. */
class FindFriendsViewImpl(val view: View) {
    val tabLayout: TabLayout = view.findViewById(com.calmevan.callisto.R.id.find_friends_tab_layout)
    val viewPager: ViewPager = view.findViewById(com.calmevan.callisto.R.id.find_friends_view_pager)
}
