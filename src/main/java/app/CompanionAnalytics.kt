/*
 * Forwards device connection, discovery, status, RC core data and firmware update changes to
 * Segment analytics as tracked events. The single instance is built by getInstance, which creates
 * the Segment client, identifies it by device serial when the serial is readable, and passes it to
 * the private constructor. The constructor subscribes to each source stream on the background
 * scheduler and registers itself as a firmware update listener. Every resulting event goes through
 * track, which adds the common properties before sending.
 */
package app

import android.content.Context
import android.os.Build
import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo
import com.segment.analytics.Analytics
import timber.log.Timber

/**
 * The constructor is private, so getInstance is the only way to build this class. Construction
 * subscribes to every stream at once, so events start flowing as soon as the instance exists.
 */
class CompanionAnalytics private constructor(discoveryManager: DiscoveryManager,
                                             coreDataStateRepository: CoreDataStateRepository,
                                             deviceStatusSource: DeviceStatusSource,
                                             analytics: Analytics,
                                             firmwareUpdateManager: FirmwareUpdateManager = FirmwareUpdateManager.Companion.getInstance()) : FirmwareUpdateListener {
    private val analytics: Analytics
    private val disposables: Disposables = Disposables()
    private val propertiesProvider: AnalyticsPropertiesProvider = AnalyticsPropertiesProvider()

    init {
        this.analytics = analytics
        // This stream is only reachable through the repository's dispatcher.
        disposables.add((CoreDataStateRepository.dispatch(arrayOf<Any>(coreDataStateRepository), 1277440933, -1277440931, System.identityHashCode(coreDataStateRepository)) as StateStream).observeOn(AppSchedulers.background()).subscribeOn(AppSchedulers.background()).subscribe { state -> trackConnectionEvent(state) })
        this.disposables.add(coreDataStateRepository.coreDataStates().observeOn(AppSchedulers.background()).subscribeOn(AppSchedulers.background()).subscribe { state -> trackConnectionEvent(state) })
        this.disposables.add(coreDataStateRepository.connectionStates().observeOn(AppSchedulers.background()).subscribeOn(AppSchedulers.background()).subscribe { state -> trackConnectionEvent(state) })
        this.disposables.add(discoveryManager.discoveryStates().observeOn(AppSchedulers.background()).subscribeOn(AppSchedulers.background()).subscribe { state -> trackDiscoveryErrorEvent(state) })
        // Statuses are compared by their class, so only a change of status kind is tracked. For
        // example, two Online statuses in a row produce one event even if their devices differ.
        this.disposables.add(deviceStatusSource.deviceStatuses().distinctUntilChanged { status -> status.javaClass }.observeOn(AppSchedulers.background()).subscribeOn(AppSchedulers.background()).subscribe { status -> trackDeviceStatus(status) })
        this.disposables.add(coreDataStateRepository.rcCoreDataStates().observeOn(AppSchedulers.background()).subscribeOn(AppSchedulers.background()).subscribe { state -> trackRCCoreDataState(state) })
        firmwareUpdateManager.registerListener(this)
    }

    fun track(event: AnalyticsEvent) {
        // Common properties are merged into the event's own properties before its name and
        // properties are read, so every event sent carries them.
        event.putAllProperties(propertiesProvider.commonProperties())
        this.analytics.track(event.getName(), event.getProperties())
    }

    override fun onFirmwareUpdateState(state: FirmwareUpdateState, firmwareInfo: RaltabexFirmwareInfo) {
        // Any other firmware update state is ignored, so only reported outcomes reach analytics.
        if (state is FirmwareUpdateState.Reported) {
            track(FirmwareUpdateEvent(state.device, state.status, firmwareInfo.getType()))
        }
    }

    private fun trackConnectionEvent(state: CoreDataState) {
        // The state's simple class name serves as the event's state label, so renaming a state
        // class changes the recorded value.
        track(ConnectionEvent(state.device, state.javaClass.simpleName))
    }

    private fun trackDeviceStatus(status: DeviceStatus) {
        track(DeviceStatusEvent(status.device, status.javaClass.simpleName))
    }

    private fun trackDiscoveryErrorEvent(state: DiscoveryState) {
        if (state is DiscoveryState.Error) {
            track(DiscoveryErrorEvent(state.device, state.javaClass.simpleName))
        }
    }

    private fun trackRCCoreDataState(state: CoreDataState) {
        track(RcCoreDataStateEvent(state.device, state.javaClass.simpleName))
    }

    companion object {
        /**
         * This field is only read and written inside the synchronized getInstance, which keeps
         * concurrent first calls from building two instances.
         */
        private var instance: CompanionAnalytics? = null

        private fun deviceSerial(): String? = try {
            // Build.getSerial exists only from API 26, and older releases use the static
            // Build.SERIAL field.
            if (Build.VERSION.SDK_INT >= 26) Build.getSerial() else Build.SERIAL
        } catch (exception: SecurityException) {
            null
        }

        @Synchronized fun getInstance(context: Context, discoveryManager: DiscoveryManager, coreDataStateRepository: CoreDataStateRepository, deviceStatusSource: DeviceStatusSource): CompanionAnalytics? {
            try {
                // After the first success, later calls ignore their arguments and return the
                // existing instance.
                if (instance == null) {
                    val applicationContext = context.applicationContext
                    val analytics = Analytics.Builder(applicationContext, "YOUR_SEGMENT_WRITE_KEY").trackApplicationLifecycleEvents().build()
                    // On API 26 and above, Build.getSerial() throws SecurityException without
                    // phone-state permission; the user then stays anonymous and no identify is sent.
                    deviceSerial()?.let { analytics.identify(it) }
                    instance = CompanionAnalytics(discoveryManager, coreDataStateRepository, deviceStatusSource, analytics)
                }
                return instance
            } catch (exception: Exception) {
                Timber.Forest.e(exception, "Issue with getting analytics")
                return null
            }

        }
    }
}
