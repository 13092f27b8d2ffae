/*
 * Supplies a new PortalFragment per invocation, as a Fragment factory.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.portal.digital.PortalFragment

internal object PortalFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return PortalFragment()
    }

}
