/*
 * Wraps a fixed fragment as a producer function that always returns it.
 */
package o

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = currentFragment()

    fun currentFragment(): Fragment = fragment
}
