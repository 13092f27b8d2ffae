package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the onboarding flag of every received [Setting] on to [collector].
 */
class FlagCollector(private val collector: FlowCollector<Boolean?>) : FlowCollector<Setting> {

    override suspend fun emit(value: Setting) {
        // The emitted flag may be null; hasShownOnboarding turns null into false.
        collector.emit(value.get(SettingsRepository.HAS_SHOWN_ONBOARDING))
    }
}
