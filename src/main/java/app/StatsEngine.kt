/*
 * Only forwards the injected string resolver and toggle checker to BaseStatsEngine, adding no
 * behaviour.
 */
package app

import com.calmevan.ui.digital.button.KineticButtonToggleChecker
import javax.inject.Inject

class StatsEngine @Inject constructor(stringResolver: StringResolver, toggleChecker: KineticButtonToggleChecker) :
    BaseStatsEngine(stringResolver, toggleChecker) {

}
