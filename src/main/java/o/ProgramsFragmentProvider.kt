/*
 * Singleton function object that returns a new ProgramsLandingFragment on every invoke call.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment

internal object ProgramsFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return ProgramsLandingFragment()
    }
}
