/*
 * Declares callbacks, two of which take UtmParameters, and navigateToGuestPass, whose three
 * arguments all default to null.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.UtmParameters

interface GuestPassNavigationListener {
    fun onCancel(utmParameters: UtmParameters)
    fun onCancelAll()
    fun onValueOf()
    fun onValues()
    /**
     * Overloads the argument-free onValues; the call resolves to this one only when UtmParameters
     * is passed.
     */
    fun onValues(utmParameters: UtmParameters)
    fun navigateToGuestPass(source: NavigationSource? = null, value1: String? = null, value2: String? = null)
}
