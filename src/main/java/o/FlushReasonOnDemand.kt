/*
 * Supplies the on-demand class list from a shared no-argument function object reached through
 * INSTANCE. It returns a ClassesFragment built by ClassesFragment.newInstance with a null first
 * argument and NavigationSource.OnDemandLibrary. invoke() picks between two branches by counter
 * parity, and both branches call createFragment().
 */
package o

import androidx.fragment.app.Fragment

import com.calmevan.classes.list.digital.classes.ClassesFragment
import com.calmevan.navigation.common.NavigationSource

import kotlin.jvm.internal.Lambda

internal class FlushReasonOnDemand : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        val i = guardCounter + 65
        branchCounter = i % 128
        val fragment: Fragment
        if (i % 2 != 0) {
            fragment = createFragment()
            val trap = 54 / 0
        } else {
            fragment = createFragment()
        }
        val next = branchCounter + 123
        guardCounter = next % 128
        return fragment
    }

    fun createFragment(): Fragment {
        val i = guardCounter + 31
        branchCounter = i % 128
        // The null first argument and the OnDemandLibrary source are fixed here, so each fragment
        // this factory builds gets the same arguments.
        val fragment: Fragment = ClassesFragment.newInstance(null, NavigationSource.OnDemandLibrary)
        val next = branchCounter + 33
        guardCounter = next % 128
        return fragment
    }

    companion object {
        // Parity counters for the guard branches.
        private var branchCounter = 0
        private var guardCounter = 1

        @JvmField
        val INSTANCE = FlushReasonOnDemand()

        init {
            val i = branchCounter + 119
            guardCounter = i % 128
            if (i % 2 == 0) {
                (null as Any).hashCode()
            }
        }
    }
}
