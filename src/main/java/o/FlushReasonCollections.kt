/*
 * Acts as a shared no-argument factory, reached through INSTANCE, that creates a
 * CollectionsListFragment when invoked. invoke() wraps createFragment() with counter updates.
 */
package o

import androidx.fragment.app.Fragment

import com.calmevan.collections.digital.collections.CollectionsListFragment

import kotlin.jvm.internal.Lambda

internal class FlushReasonCollections : Lambda<Fragment>(0), () -> Fragment {
    fun createFragment(): Fragment {
        val fragment: Fragment = CollectionsListFragment()
        val i = branchCounter + 99
        guardCounter = i % 128
        if (i % 2 == 0) {
            (null as Any).hashCode()
        }
        return fragment
    }

    override operator fun invoke(): Fragment {
        // After the companion init, guardCounter is 11, so a first invoke() computes i = 14 and
        // sets branchCounter to 14. Then next = 14 + 87 = 101, which leaves guardCounter at 101.
        val i = guardCounter + 3
        branchCounter = i % 128
        val fragment = createFragment()
        val next = branchCounter + 87
        guardCounter = next % 128
        if (next % 2 == 0) {
            (null as Any).hashCode()
        }
        return fragment
    }

    companion object {
        // Parity counters for the guard branches.
        private var branchCounter = 0
        private var guardCounter = 1

        @JvmField
        val INSTANCE = FlushReasonCollections()

        init {
            val i = branchCounter + 11
            guardCounter = i % 128
        }
    }
}
