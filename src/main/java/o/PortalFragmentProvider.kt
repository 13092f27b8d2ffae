/*
 * Singleton function object that builds a fresh PortalFragment on every call.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.portal.digital.PortalFragment

internal object PortalFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment = PortalFragment()
}
