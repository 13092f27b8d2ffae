/*
 * Supplies a fresh challenges fragment whenever the tab list invokes it.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.challenges.platform.digital.ChallengesFragment

internal object ChallengesTabFactory : () -> Fragment {
    override fun invoke(): Fragment =
        ChallengesFragment()
}
