/*
 * Creates a new teams fragment on each invocation, always passing Home as its navigation source.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.social.teams.TeamsFragment

internal object TeamsTabFactory : () -> Fragment {
    override fun invoke(): Fragment =
        TeamsFragment.newInstance(NavigationSource.Home)
}
