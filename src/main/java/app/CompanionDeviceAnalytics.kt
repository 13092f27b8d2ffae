/*
 * Turns actions and states on companion-device screens into analytics events and passes each one
 * to the injected tracker. Most public methods wrap the given CompanionDevice in
 * CompanionDeviceProperties, build a single event type from it plus context such as a screen, a
 * status label or a menu item, and call trackEvent at most once. Status labels come from a private
 * mapping. Its UNKNOWN case builds its text at runtime through the companion's helpers, which look
 * up methods reflectively once and reuse them from ReflectionCache by integer key.
 */
package app

import com.calmevan.common.dto.CompanionDevice
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * Keeps no state besides the tracker, so its methods are independent and may be called in any
 * order.
 */
class CompanionDeviceAnalytics @Inject constructor(private val eventTracker: AnalyticsTracker) {

    /**
     * The disable flag is passed unchanged into DeviceToggleEvent, so one event type covers both
     * turning the route off and turning it on.
     */
    fun disableRoute(device: CompanionDevice, disable: Boolean) {
        val trackingName = CompanionDeviceProperties(device)

        val keyEvent =
            DeviceToggleEvent(
                trackingName,
                disable
            )
        eventTracker.trackEvent(keyEvent)
    }

    fun trackWithNames(
        hasPairedDevices: Boolean,
        device: CompanionDevice,
        screenName: String,
        eventName: String?
    ) {
        // Only the paired branch uses screenName and eventName, and eventName may be null there.
        // When hasPairedDevices is false, UnpairedDeviceEvent records only the device properties.
        if (hasPairedDevices) {
            val trackingName = CompanionDeviceProperties(device)
            val eventParams = PairedDeviceEvent(
                trackingName,
                screenName,
                eventName
            )
            eventTracker.trackEvent(eventParams)
        } else {
            val eventParams = UnpairedDeviceEvent(CompanionDeviceProperties(device))
            eventTracker.trackEvent(eventParams)
        }
    }

    fun handleEvent(viewDataModel: DeviceMenuItem) {
        // Primary and Secondary entries and Plain rows are sent whole. ForDevice rows are reduced
        // to their device's properties, and any other DeviceMenuItem is dropped without tracking
        // anything.
        if (viewDataModel is DeviceMenuItem.Entry.Primary ||
            viewDataModel is DeviceMenuItem.Entry.Secondary ||
            viewDataModel is DeviceMenuRow.Plain
        ) {
            val eventParams = MenuItemEvent(viewDataModel)
            eventTracker.trackEvent(eventParams)
        } else if (viewDataModel is DeviceMenuRow.ForDevice) {
            val trackingName = CompanionDeviceProperties(
                viewDataModel.device
            )
            val eventParams = DeviceRowEvent(trackingName)
            eventTracker.trackEvent(eventParams)
        }
    }

    fun trackMore() {
        eventTracker.trackEvent(NavigationTabEvent(NavigationTab.MORE))
    }

    fun trackStatusText(
        device: CompanionDevice,
        updateStatus: UpdateStatus
    ) {
        val trackingName = CompanionDeviceProperties(device)
        // Unlike trackStatus, this path tracks every status, including UNKNOWN.
        val statusText = statusText(updateStatus)
        val keyEvent =
            DeviceStatusTextEvent(trackingName, statusText)
        eventTracker.trackEvent(keyEvent)
    }

    fun trackStatus(
        device: CompanionDevice,
        updateStatus: UpdateStatus
    ) {
        // Only the four listed statuses emit SoftwareStatusEvent. UNKNOWN falls into the else
        // branch and sends nothing.
        when (updateStatus) {
            UpdateStatus.UP_TO_DATE,
            UpdateStatus.UPDATE_SENT,
            UpdateStatus.UPDATE_IN_PROGRESS,
            UpdateStatus.UPDATED_FAILED -> {
                val trackingName = CompanionDeviceProperties(device)
                val statusText = statusText(updateStatus)
                val keyEvent =
                    SoftwareStatusEvent(
                        trackingName,
                        statusText
                    )
                eventTracker.trackEvent(keyEvent)
            }
            else -> Unit
        }
    }

    fun trackDeviceStatus(
        workoutMode: Workout.Mode?,
        device: CompanionDevice,
        disconnectedDeviceAllowed: Boolean,
        screen: Analytics.Screen,
        position: Int
    ) {
        // Prefers the device of the workout's session. If workoutMode, its session or that
        // session's device is null, the passed device is used instead. For example, a session on
        // device A while device B is passed reports A.
        val trackingName = workoutMode?.session?.device ?: device
        val trackingEventData = CompanionDeviceProperties(trackingName)
        val eventParams = DeviceStatusEvent(
            trackingEventData,
            workoutMode,
            disconnectedDeviceAllowed,
            screen,
            position
        )
        eventTracker.trackEvent(eventParams)
    }

    fun trackDevice(device: CompanionDevice) {
        val trackingName = CompanionDeviceProperties(device)
        val eventParams = DeviceEvent(trackingName)
        eventTracker.trackEvent(eventParams)
    }

    fun trackIdentity(device: CompanionDevice) {
        val trackingName = CompanionDeviceProperties(device)
        val eventParams = DeviceIdentityEvent(trackingName)
        eventTracker.trackEvent(eventParams)
    }

    /**
     * The when has no else branch, so a new UpdateStatus value needs its own branch here before
     * this compiles.
     */
    private fun statusText(updateStatus: UpdateStatus): String {
        return when (updateStatus) {
            UpdateStatus.UP_TO_DATE -> "Up To Date"
            UpdateStatus.UPDATE_SENT -> "Update Sent"
            UpdateStatus.UPDATE_IN_PROGRESS -> "Update In Progress"
            UpdateStatus.UPDATED_FAILED -> "Update Failed"
            UpdateStatus.UNKNOWN -> {
                // A one-slot array receives decodeText's output, and the cast below relies on
                // decodeText having filled result[0].
                val result = arrayOfNulls<Any>(1)
                decodeText(351.toChar(), 7, 0, result)
                (result[0] as String).intern()
            }
        }
    }

    companion object {
        /**
         * Read only by decodeText from offset for length chars. The call above, with offset 0 and
         * length 7, covers the whole table.
         */
        private val decodeTable = charArrayOf(
            '\u2c3e', '\u622c', '\ub052', '\uc67e', '\u14a0', '\uaad1', '\uf8f3'
        )
        /**
         * Passed unchanged as the third argument to the per-char call in decodeText.
         */
        private const val seedLong = -527418890906344675L

        // Decodes `length` chars of decodeTable starting at `offset` with `key`; the text is stored in result[0].
        private fun decodeText(key: Char, length: Int, offset: Int, result: Array<Any?>) {
            // The cursor's position is the loop counter, and advance moves it through a reflective
            // call. Each loop therefore ends only once that call brings position up to length.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                val encoded = decodeTable[offset + cursor.position]
                // Each table char goes through two looked-up routines: D takes the char code, then
                // C takes that result together with the index, seedLong and the key's code.
                val mixed = invokeCached(
                    1949535832,
                    "D",
                    arrayOf(Int::class.javaPrimitiveType),
                    encoded.code
                ) as Long
                val decoded = invokeCached(
                    293044877,
                    "C",
                    arrayOf(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ),
                    mixed,
                    cursor.position.toLong(),
                    seedLong,
                    key.code
                ) as Long
                values[index] = decoded
                advance(cursor)
            }

            // The second pass resets the cursor and narrows each Long to a char, which keeps only
            // its low 16 bits.
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                advance(cursor)
            }
            result[0] = String(chars)
        }

        private fun advance(cursor: DecodeCursor) {
            invokeCached(
                1108797586,
                "I",
                arrayOf(Any::class.java, Any::class.java),
                cursor,
                cursor
            )
        }

        // Resolves the routine once, caches it and calls it, rethrowing the underlying cause of any failure.
        private fun invokeCached(key: Int, name: String, parameterTypes: Array<Class<*>?>, vararg args: Any?): Any? {
            // The first call for a key resolves the method and stores it, and later calls reuse
            // it. Because invoke gets a null receiver, every target must be static.
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    // The same class is loaded for every key, so the keys differ only by method
                    // name and parameter types.
                    method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod(name, *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target, so unwrapping the cause
                // lets callers see the target's own exception.
                throw e.cause ?: e
            }
        }
    }
}
