/*
 * Supplies a new CollectionsListFragment each time this provider function is invoked.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.collections.digital.collections.CollectionsListFragment

internal object CollectionsFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return CollectionsListFragment()
    }
}
