/*
 * Keeps one shared event hub: callers push events through the emit methods, and subscribers read
 * the sensor, valid-font and HTTP-response streams through properties that drop back-to-back
 * duplicates. Three emit methods check the event's sensor data before pushing it. A rejected event
 * is logged and raises IllegalArgumentException, so subscribers never receive it. The single
 * instance is built inside a nested holder object and handed out through a lazy companion field.
 */
package o

import com.calmevan.common.dto.Type
import timber.log.Timber
import io.reactivex.Observable

class SocialLoginEvents {
    private val sensorEventsSubject: ViewOnClickListenerCompanion<SensorEvent> = ViewOnClickListenerCompanion.ProtoBufTypeBuilder()
    private val locationSettingsSubject: clearAll<LocationSettingsEvent> = clearAll.BuiltInFictitiousFunctionClassFactory()
    private val clientVersionSubject: clearAll<ClientVersionEvent> = clearAll.BuiltInFictitiousFunctionClassFactory()
    private val rawVarintSubject: clearAll<RawVarintEvent> = clearAll.BuiltInFictitiousFunctionClassFactory()
    private val validFontSubject: ViewOnClickListenerCompanion<ValidFontEvent> = ViewOnClickListenerCompanion.ProtoBufTypeBuilder()
    private val httpResponseSubject: ViewOnClickListenerCompanion<HttpResponseEvent> = ViewOnClickListenerCompanion.ProtoBufTypeBuilder()

    /**
     * Each read of this property builds a new distinctUntilChanged wrapper, so duplicates are
     * dropped per subscriber: a run of A, A, B reaches that subscriber as A, B.
     */
    val sensorEvents: Observable<SensorEvent>
        get() = sensorEventsSubject.distinctUntilChanged()

    val validFonts: Observable<ValidFontEvent>
        get() = validFontSubject.distinctUntilChanged()

    val httpResponses: Observable<HttpResponseEvent>
        get() = httpResponseSubject.distinctUntilChanged()

    fun emitLocationSettings(data: LocationSettingsEvent) {
        locationSettingsSubject.onNext(data)
    }

    fun emitClientVersion(data: ClientVersionEvent) {
        clientVersionSubject.onNext(data)
    }

    fun emitRawVarint(data: RawVarintEvent) {
        rawVarintSubject.onNext(data)
    }

    fun emitValidFont(data: ValidFontEvent) {
        // The check runs before onNext, so a rejected event throws back to the caller and no
        // subscriber ever sees it.
        if (!SensorTypeFilter.acceptsValidFont(data.sensorData())) {
            Timber.e("Invalid type ${data.sensorData().type} is trying to be emitted")
            throw IllegalArgumentException()
        }
        validFontSubject.onNext(data)
    }

    fun emitHttpResponse(data: HttpResponseEvent) {
        if (!SensorTypeFilter.acceptsHttpResponse(data.sensorData())) {
            Timber.e("Invalid type ${data.sensorData().type} is trying to be emitted")
            throw IllegalArgumentException()
        }
        httpResponseSubject.onNext(data)
    }

    fun emitSensorEvent(data: SensorEvent) {
        // Any sensor type other than a heart rate monitor throws here, before onNext is reached.
        requireHeartRateMonitor(data.sensorData())
        sensorEventsSubject.onNext(data)
    }

    /** Checks that the SensorType for the [SensorData] is a heart rate monitor */
    private fun requireHeartRateMonitor(data: SensorData) {
        if (data.type != Type.HEARTRATEMONITOR) {
            Timber.e("Invalid type ${data.type} is trying to be emitted")
            throw IllegalArgumentException()
        }
    }

    /**
     * The JVM creates this object on first access, so the shared instance is built only when first
     * needed.
     */
    private object Holder {
        val events: SocialLoginEvents = SocialLoginEvents()
    }

    companion object {
        @JvmField
        val instance: Lazy<SocialLoginEvents> = lazy {
            Holder.events
        }
    }
}
