package app

import com.calmevan.ui.digital.button.KineticButtonToggleChecker
import javax.inject.Inject as hexToULong

/**
 * Adds no behaviour to BaseStatsEngine beyond its constructor.
 */
class StatsEngine @hexToULong constructor(stringResolver: StringResolver, toggleChecker: KineticButtonToggleChecker) :
    BaseStatsEngine(stringResolver, toggleChecker) {

}
