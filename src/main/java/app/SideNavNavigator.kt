/*
 * Drives the side navigation's single fragment container: each show method replaces whatever it
 * holds, and the toggle and refresh methods act on the membership fragment's current call only
 * while that fragment is displayed. Turning on passes true to MembershipCall.dispatch directly,
 * while turning off goes through the companion's dispatch, which passes false.
 */
package app

import androidx.fragment.app.Fragment
import com.calmevan.manage.account.digital.account.AccountFragment
import com.calmevan.manage.account.digital.device.membership.DeviceMembershipFragment
import com.calmevan.manage.account.digital.help.support.TermsAndPoliciesFragment
import com.calmevan.preferences.digital.PreferencesFragment
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject

class SideNavNavigator @Inject constructor(private val fragmentHost: FragmentHost) {

    fun showAccount() = addFragment(AccountFragment())

    fun showPreferences() = addFragment(PreferencesFragment())

    fun showDeviceMembership() = addFragment(DeviceMembershipFragment.newInstance())

    fun showTermsAndPolicies() = addFragment(TermsAndPoliciesFragment())

    /**
     * Does nothing if the container holds no fragment, a different fragment, or a membership
     * fragment with no current call.
     */
    fun toggleDeviceMembershipOn() {
        val fragment = fragmentHost.findFragmentById(R.id.side_nav_fragment_container)
        if (fragment is DeviceMembershipFragment) {
            // Hands the current call and the flag to MembershipCall's array-based entry point.
            fragment.currentCall()?.let { call ->
                MembershipCall.dispatch(
                    arrayOf<Any?>(call, true), 1805261686, -1805261685,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, call) as Int
                )
            }
        }
    }

    /**
     * Uses the same guard as the toggles, so refresh is skipped when there is no current call.
     */
    fun refreshDeviceMembershipCall() {
        val fragment = fragmentHost.findFragmentById(R.id.side_nav_fragment_container)
        if (fragment is DeviceMembershipFragment) {
            fragment.currentCall()?.refresh()
        }
    }

    /**
     * The reflective identityHashCode lookup can throw these, and declaring them exposes them to
     * Java callers as checked exceptions.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun toggleDeviceMembershipOff() {
        dispatch(
            arrayOf<Any?>(this), 1515552844, -1515552844,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
    }

    /**
     * replace drops any fragment already in the container, and commit schedules the transaction
     * instead of running it at once, so a toggle called right after a show may still find the
     * previous fragment.
     */
    private fun addFragment(fragment: Fragment) {
        fragmentHost.beginTransaction()
            .replace(R.id.side_nav_fragment_container, fragment)
            .commit()
    }

    companion object {
        // Array-based entry point; only the first element, the navigator, is read.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, check: Int, hash: Int): Any? = applyToggleOff(args)

        /**
         * args[0] must be a SideNavNavigator or the cast throws ClassCastException, and an empty
         * array throws ArrayIndexOutOfBoundsException.
         */
        private fun applyToggleOff(args: Array<Any?>): Any? {
            val navigator = args[0] as SideNavNavigator
            val fragment = navigator.fragmentHost.findFragmentById(R.id.side_nav_fragment_container)
            if (fragment is DeviceMembershipFragment) {
                fragment.currentCall()?.let { call ->
                    MembershipCall.dispatch(
                        arrayOf<Any?>(call, false), 1805261686, -1805261685,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, call) as Int
                    )
                }
            }
            // Returns null whether or not a call was toggled.
            return null
        }
    }
}
