/*
 * Supplies a new ProgramsLandingFragment per invocation, as a () -> Fragment factory.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment

internal object ProgramsLandingFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return ProgramsLandingFragment()
    }

}
