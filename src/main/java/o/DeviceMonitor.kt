package o

import com.calmevan.common.dto.CompanionDevice
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * DeviceMonitor tracks whether a companion device is connected and which device it is, if any.
 */
internal class DeviceMonitor @Inject constructor(
    tbiDataImpl: TbiDataImpl,
    disciplineProvider: DisciplineProvider,
    scopeProvider: ScopeProvider,
    private val reporter: DeviceEventReporter
) {
    private var lastDevice: CompanionDevice? = null

    /**
     * Emits whether a device is connected.
     */
    val connected: Flow<Boolean> = tbiDataImpl.tbiSDKImpl()

    /**
     * Emits the connected [CompanionDevice], or null when none is connected.
     */
    val devices: StateFlow<CompanionDevice?> = tbiDataImpl.currentValue

    /**
     * Emits true for bike disciplines and false otherwise.
     */
    val bikeDiscipline: Flow<Boolean> = BikeDisciplineFlow(disciplineProvider.requestDeviceInfo())

    init {
        // Collection starts at construction and runs for as long as the provided scope does.
        // StateFlow replays its current value, so the handler runs once right away.
        devices.onEach(::maybeSendAnalyticsEvent).launchIn(ScopeProviders.scopeOf(scopeProvider))
    }

    // On a null device the previously seen device is passed on instead.
    private fun maybeSendAnalyticsEvent(device: CompanionDevice?) {
        if (device == null) {
            // If no device had been seen before, nothing is reported.
            lastDevice?.also { reporter.invoke(it) }
        } else {
            reporter.notifyDynamicMessageInterest(device)
        }
        // Stored even when null, so a later null has nothing to report until another device
        // appears.
        lastDevice = device
    }
}
