/*
 * Streams device locations from Google's fused location provider, reached through
 * ProxyGoogleFusedLocationProviderClient. Starting turns the settings into a LocationRequest,
 * records the resulting activeSettings, then registers either a callback on a dedicated handler
 * thread (foreground) or a pending intent (background). Task listeners then move the state from
 * STARTING to STARTED, or to STOPPED on failure. Stopping unregisters the kind of receiver picked
 * by the stored lifecycleMode. doStart and doStop hold the instance lock while registering, and
 * the companion decides whether this client can be used at all.
 */
package com.mapbox.common.location

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.HandlerThread
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.mapbox.bindgen.Value
import com.mapbox.common.Logger
import com.mapbox.common.MapboxSDKCommon
import com.mapbox.common.location.BaseLiveTrackingClient.LifecycleMode
import com.mapbox.common.toValue

/**
 * Google Play Services implementation for [LiveTrackingClient].
 */
internal class GoogleLiveTrackingClient(context: Context, mode: LifecycleMode = LifecycleMode.Foreground) :
    BaseLiveTrackingClient(context, mode) {

    internal companion object {

        internal const val GOOGLE_LOCATION_SERVICES = "com.google.android.gms.location.LocationServices"

        internal const val GOOGLE_API_AVAILABILITY = "com.google.android.gms.common.GoogleApiAvailability"

        /**
         * Application meta-data key whose boolean value is read by the default [resolveSkipInvalidVersion].
         */
        const val SKIP_IF_INVALID_VERSION_METADATA_KEY = "com.mapbox.maps.location.gms.SKIP_IF_INVALID_VERSION"

        private const val SKIP_IF_INVALID_VERSION_DEFAULT = false

        /**
         * Both flags are computed once, when the companion is first loaded, and they are vars so
         * they can be reassigned later.
         */
        internal var googlePlayServicesBundled = GOOGLE_API_AVAILABILITY.isOnClasspath()

        internal var googlePlayLocationServicesBundled = GOOGLE_LOCATION_SERVICES.isOnClasspath()

        internal fun interface ResolveSkipInvalidVersion {
            operator fun invoke(): Boolean
        }

        /**
         * Resolved on first read and cached, so assigning a new resolveSkipInvalidVersion after
         * that first read has no effect.
         */
        internal val skipIfInvalidVersion: Boolean by lazy { resolveSkipInvalidVersion() }

        internal var resolveSkipInvalidVersion: ResolveSkipInvalidVersion =
            ResolveSkipInvalidVersion {
                // Any failure, such as a lookup error or absent meta-data, is logged and yields
                // false instead of propagating.
                runCatching {
                    val context = MapboxSDKCommon.context
                    val applicationInfo = context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                    applicationInfo.metaData.getBoolean(
                        SKIP_IF_INVALID_VERSION_METADATA_KEY,
                        SKIP_IF_INVALID_VERSION_DEFAULT
                    )
                }.getOrElse {
                    Logger.e(
                        "LiveTrackingClient",
                        "Error while fetching metadata value $SKIP_IF_INVALID_VERSION_METADATA_KEY"
                    )
                    SKIP_IF_INVALID_VERSION_DEFAULT
                }
            }

        /**
         * The checks short-circuit in order, so the Play Services helper is only consulted once
         * both classpath flags and the proxy report availability; that helper call may throw the
         * declared exception.
         */
        @Throws(IncompatibleGooglePlayServicesLocationVersion::class)
        fun isAvailable(): Boolean {
            return googlePlayServicesBundled
                && googlePlayLocationServicesBundled
                && ProxyGoogleFusedLocationProviderClient.available
                && getGooglePlayServicesHelper().isGooglePlayServicesReady
        }
    }

    override val name: String
        get() = "google_play_services"

    /**
     * Each call starts a fresh HandlerThread and overwrites the field, so only the most recent
     * thread can be quit later; fused callbacks are delivered on its looper, off the caller's
     * thread.
     */
    private fun createFusedLocationClientHandler(): Looper? {
        fusedLocationClientHandlerThread =
            HandlerThread("fusedLocationClientHandlerThread").apply { start() }
        return fusedLocationClientHandlerThread?.looper
    }

    private fun quitFusedLocationClientHandler() {
        // quitSafely lets already queued messages run before the looper stops; nothing happens
        // when no thread was created.
        fusedLocationClientHandlerThread?.quitSafely()
    }

    private val fusedLocationProviderClient =
        ProxyGoogleFusedLocationProviderClient(context)

    /**
     * Set only for foreground starts; background starts leave it untouched.
     */
    var fusedLocationClientHandlerThread: HandlerThread? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Results that arrive while the state is STARTING, STOPPING or STOPPED are dropped
            // rather than forwarded.
            if (state == LiveTrackingState.STARTED) {
                notifyLocationUpdate(locationResult.locations.map { toCommonLocation(it) }.toList())
            }
        }
    }

    init {
        // Advertises the setting keys this client accepts; only accuracy_category lists its
        // allowed values, and the other keys carry null.
        supportedSettings = Value(
            hashMapOf(
                "accuracy_category" to toValue(
                    arrayListOf(
                        toValue("extra_high"),
                        toValue("high"),
                        toValue("medium"),
                        toValue("low"),
                        toValue("passive")
                    )
                ),
                "interval" to Value.nullValue(),
                "minimum_interval" to Value.nullValue(),
                "maximum_interval" to Value.nullValue(),
                "minimum_displacement" to Value.nullValue()
            )
        )
    }

    override fun doStart(settings: Value?, callback: LocationClientStartStopCallback, mode: LifecycleMode) {
        synchronized(this) {
            val locationRequestResult = settings.toLocationRequest()

            val locationRequestError = locationRequestResult.error

            val evaluatedLocationRequestError = locationRequestError
            if (evaluatedLocationRequestError != null) {
                // A settings conversion error is reported straight away, and nothing is registered
                // with the provider.
                callback.run(evaluatedLocationRequestError)
                return
            }
            // If no error is present but no value is either, a default LocationRequest is used.
            val locationRequest = locationRequestResult.getValueOrElse { LocationRequest.create() }
            // activeSettings reflects the request before the provider has accepted it.
            updateSettings(locationRequest)
            val googleTask = when (mode) {
                LifecycleMode.Foreground -> {
                    fusedLocationProviderClient.requestLocationUpdates(
                        locationRequest, locationCallback,
                        createFusedLocationClientHandler()
                    )
                }
                LifecycleMode.Background -> {
                    fusedLocationProviderClient.requestLocationUpdates(
                        locationRequest, getLocationUpdatePendingIntent()
                    )
                }
            }
            // A null task gets no listeners, so in that case neither the callback nor a state
            // change happens here.
            googleTask?.addOnSuccessListener {
                // If a stop began meanwhile, the state is no longer STARTING and is left alone,
                // but the callback still reports success.
                if (state == LiveTrackingState.STARTING) {
                    updateStateAndNotify(LiveTrackingState.STARTED)
                } else {
                    Logger.d("LiveTrackingClient", "Skipped start state change: current state is $state")
                }

                callback.run(null)
            }?.addOnFailureListener { exception ->
                Logger.e("LiveTrackingClient", "Failed to start: $exception")

                callback.run(
                    LocationError(
                        LocationErrorCode.UNKNOWN,
                        exception.message ?: "failed to start"
                    )
                )
                // The error reaches the callback before the state becomes STOPPED; only foreground
                // starts own a handler thread to quit.
                updateStateAndNotify(LiveTrackingState.STOPPED)
                if (mode == LifecycleMode.Foreground) {
                    quitFusedLocationClientHandler()
                }
            }
        }
    }

    override fun doStop(callback: LocationClientStartStopCallback) {
        synchronized(this) {
            // Chooses by the stored lifecycleMode, so the receiver removed is the kind that the
            // start in that mode registered.
            val googleTask = when (lifecycleMode) {
                LifecycleMode.Foreground -> {
                    fusedLocationProviderClient.removeLocationUpdates(locationCallback)
                }
                LifecycleMode.Background -> {
                    fusedLocationProviderClient.removeLocationUpdates(getLocationUpdatePendingIntent())
                }
            }
            googleTask?.addOnSuccessListener {
                // Cleanup and the STOPPED transition happen only if the state is still STOPPING;
                // otherwise the thread and activeSettings are kept.
                if (state == LiveTrackingState.STOPPING) {
                    quitFusedLocationClientHandler()
                    activeSettings = null
                    updateStateAndNotify(LiveTrackingState.STOPPED)
                } else {
                    Logger.d("LiveTrackingClient", "Skipped stop state change: current state is $state")
                }
                callback.run(null)
            }?.addOnFailureListener { exception ->
                Logger.e("LiveTrackingClient", "Failed to stop: $exception")
                // On failure the thread is quit and settings are cleared, but the state is not
                // changed here.
                quitFusedLocationClientHandler()

                callback.run(
                    LocationError(
                        LocationErrorCode.UNKNOWN,
                        exception.message ?: "failed to stop"
                    )
                )
                activeSettings = null
            }
        }
    }

    /**
     * Used for background updates delivered by intent; an intent without a location result yields
     * an empty list.
     */
    override fun extractResult(intent: Intent): List<Location> {
        return LocationResult.extractResult(intent)?.locations?.map { toCommonLocation(it) } ?: emptyList()
    }

    /**
     * Intervals are copied as they are, and only four priorities map to an accuracy_category. For
     * example, a balanced-power request with interval 1000 gives interval 1000 and
     * accuracy_category "medium". Any other priority leaves accuracy_category out, and
     * minimum_displacement is never recorded.
     */
    private fun updateSettings(locationRequest: LocationRequest) =
        HashMap<String, Value>().apply {
            this["interval"] = toValue(locationRequest.interval)
            this["minimum_interval"] = toValue(locationRequest.fastestInterval)
            this["maximum_interval"] = toValue(locationRequest.maxWaitTime)
            when (locationRequest.priority) {
                LocationRequest.PRIORITY_HIGH_ACCURACY -> this["accuracy_category"] = toValue("high")
                LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY -> this["accuracy_category"] = toValue("medium")
                LocationRequest.PRIORITY_LOW_POWER -> this["accuracy_category"] = toValue("low")
                LocationRequest.PRIORITY_NO_POWER -> this["accuracy_category"] = toValue("passive")
            }
        }.let { activeSettings = Value(it) }
}
