/*
 * Supplies a fresh user activity feed fragment whenever the tab list invokes it.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.useractivityfeed.core.UserActivityFeedFragment

internal object FeedTabFactory : () -> Fragment {
    override fun invoke(): Fragment =
        UserActivityFeedFragment()
}
