/*
 * Creates a ProgramsLandingFragment as a no-argument function object shared through INSTANCE.
 * invoke() wraps createFragment() with updates to two companion counters, and their parities
 * choose its branches.
 */
package o

import androidx.fragment.app.Fragment

import com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment

import kotlin.jvm.internal.Lambda

internal class FlushReasonPrograms : Lambda<Fragment>(0), () -> Fragment {
    fun createFragment(): Fragment {
        val fragment: Fragment = ProgramsLandingFragment()
        val i = guardCounter + 37
        branchCounter = i % 128
        return fragment
    }

    override operator fun invoke(): Fragment {
        val i = guardCounter + 21
        branchCounter = i % 128
        val fragment: Fragment
        if (i % 2 != 0) {
            fragment = createFragment()
        } else {
            fragment = createFragment()
            val trap = 64 / 0
        }
        val next = branchCounter + 77
        guardCounter = next % 128
        if (next % 2 != 0) {
            val trap = 0 / 0
        }
        return fragment
    }

    companion object {
        // Parity counters for the guard branches.
        private var branchCounter = 1
        private var guardCounter = 0

        @JvmField
        val INSTANCE = FlushReasonPrograms()

        init {
            // Runs after INSTANCE is built and moves guardCounter from 0 to 8 (1 + 7). A first
            // invoke() then gets i = 8 + 21 = 29, which is odd.
            val i = branchCounter + 7
            guardCounter = i % 128
        }
    }
}
