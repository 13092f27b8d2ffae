/*
 * Supplies a newly built CircuitsBrowseFragment when invoked, as a no-argument function object
 * shared through the INSTANCE singleton. invoke() delegates to createFragment(), and both methods
 * update companion counters whose parity steers invoke()'s branch.
 */
package o

import androidx.fragment.app.Fragment

import com.calmevan.circuits.browse.CircuitsBrowseFragment

import kotlin.jvm.internal.Lambda

internal class FlushReasonCircuits : Lambda<Fragment>(0), () -> Fragment {
    /**
     * Builds a new fragment on each call, so callers must not expect the same instance back.
     */
    fun createFragment(): Fragment {
        val fragment: Fragment = CircuitsBrowseFragment()
        val i = guardCounter + 123
        branchCounter = i % 128
        return fragment
    }

    override operator fun invoke(): Fragment {
        val i = guardCounter + 61
        branchCounter = i % 128
        val fragment: Fragment
        if (i % 2 == 0) {
            fragment = createFragment()
        } else {
            fragment = createFragment()
            (null as Any).hashCode()
        }
        val next = branchCounter + 77
        guardCounter = next % 128
        return fragment
    }

    companion object {
        // Parity counters for the guard branches.
        private var guardCounter = 1
        private var branchCounter = 0

        @JvmField
        val INSTANCE = FlushReasonCircuits()

        init {
            val i = guardCounter + 105
            branchCounter = i % 128
        }
    }
}
