/*
 * Supplies a new CollectionsListFragment each time it is invoked, as a () -> Fragment factory.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.collections.digital.collections.CollectionsListFragment

internal object CollectionsListFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return CollectionsListFragment()
    }

}
