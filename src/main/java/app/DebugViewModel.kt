/*
 * Exposes debug actions that send fixed sample data to tracking, deep-link checking, session,
 * scheduling and device collaborators, plus two flows for a screen to observe. Most methods
 * forward one call unchanged. logInstructorViewed first runs the private companion decoder, which
 * writes a string into a one-element array that the caller reads back. The decoder's table, key
 * and mode flags live in mutable companion state shared by every instance. Helper methods it finds
 * by reflection are stored in ReflectionCache under integer keys, so only the first lookup per key
 * loads a class.
 */
package app

import common.BaseViewModel
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.wearos.common.auth.AuthSyncState
import com.calmevan.wearos.common.auth.WearOsAuthSyncStateHandler
import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import com.calmevan.wearos.common.capabilities.WearNetworkDeviceType
import com.calmevan.wearos.common.capabilities.WearOsDeviceManager
import com.calmevan.wearos.common.data.StreakProgress
import com.calmevan.wearos.common.data.Weekday
import com.calmevan.wearos.common.data.WelleTiaDayState
import com.calmevan.wearos.common.data.WelleTiaState
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class DebugViewModel @InjectConstructor constructor(
    private val deviceManager: WearOsDeviceManager,
    private val trackingClient: TrackingClient,
    private val linkChecker: LinkChecker,
    private val authSyncStateHandler: WearOsAuthSyncStateHandler,
    private val scheduler: Scheduler,
    private val sessionController: SessionController,
) : BaseViewModel() {
    /**
     * Built once at construction from the device manager's query for watch and unknown device
     * types, so each collector sees the flow that query returned.
     */
    val deviceList: Flow<List<WearNetworkDevice>> =
        deviceManager.queryForDevicesOfType(listOf(WearNetworkDeviceType.WATCH, WearNetworkDeviceType.UNKNOWN))

    fun logComplicationTap(marketingName: String) {
        trackingClient.logComplicationTap(marketingName)
    }

    fun onSessionEvent() {
        sessionController.onEvent()
    }

    fun logWorkoutStarted(name: String) {
        trackingClient.logWorkoutStarted(name)
    }

    fun isDeepLinkSupported(name: String): Boolean {
        return linkChecker.isDeepLinkSupported(name)
    }

    fun declineDeepLink(link: String) {
        linkChecker.declineDeepLink(link)
    }

    fun logWorkoutFinished() {
        trackingClient.logWorkoutFinished()
    }

    fun logLabeledEvent(label: String) {
        trackingClient.logLabeledEvent(label)
    }

    fun logInstructorViewed() {
        // decodeString reports its result through index 0 of this array; if it throws, the cast
        // below is never reached.
        val decodedValue = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(-124, -124, -125, -126, -127), 127 - TextUtils.getCapsMode("", 0, 0), null, decodedValue)
        // Every field is a fixed sample value except intensity, which comes from the decoder. The
        // trailing null is passed by position after the named arguments.
        trackingClient.logInstructorViewed(
            workoutId = "1",
            workoutName = "Today, we work out, with a long name for the workout",
            instructorName = "Sam Rivera",
            classPictureUrl = "https://images.example/workout-image",
            classDurationSeconds = 600,
            classLengthMins = 60,
            classHrMinsInRange = listOf(0, 127, 147, 166, 186),
            classTotalCalories = 0,
            fromOnDemand = true,
            intensity = (decodedValue[0] as String).intern(),
            modality = "Walking",
            lastAttempt = "1",
            null,
        )
    }

    fun logPlainEvent() {
        trackingClient.logPlainEvent()
    }

    fun sendWelleTiaState() {
        // One entry per weekday from Monday to Sunday: complete, then missed, then today, then
        // four future days, giving a full week in a single state.
        val weekOfProgress =
            WelleTiaState.Data(
                listOf(
                    WelleTiaDayState(
                        weekDay = Weekday.Monday,
                        streakProgress = StreakProgress.Complete,
                    ),
                    WelleTiaDayState(
                        weekDay = Weekday.Tuesday,
                        streakProgress = StreakProgress.Missed,
                    ),
                    WelleTiaDayState(
                        weekDay = Weekday.Wednesday,
                        streakProgress = StreakProgress.Today,
                    ),
                    WelleTiaDayState(
                        weekDay = Weekday.Thursday,
                        streakProgress = StreakProgress.Future,
                    ),
                    WelleTiaDayState(
                        weekDay = Weekday.Friday,
                        streakProgress = StreakProgress.Future,
                    ),
                    WelleTiaDayState(
                        weekDay = Weekday.Saturday,
                        streakProgress = StreakProgress.Future,
                    ),
                    WelleTiaDayState(
                        weekDay = Weekday.Sunday,
                        streakProgress = StreakProgress.Future,
                    ),
                ),
                formattedStartDate = "3/20/2023",
            )
        trackingClient.sendWelleTiaState(weekOfProgress)
    }

    fun logStartOfWeekViewed() {
        trackingClient.logStartOfWeekViewed()
    }

    fun logWelleTiaSynced() {
        trackingClient.logWelleTiaSynced()
    }

    fun startScheduler() {
        // Hands the scheduler the scope that ViewModelScopes returns for this ViewModel.
        scheduler.start(ViewModelScopes.scopeOf(this))
    }

    /**
     * Read once at construction; observers get whatever StateFlow the auth sync handler returned.
     */
    val pages: StateFlow<AuthSyncState> = authSyncStateHandler.getAuthenticationSyncState()

    private companion object {
        // Each call maps every char of this table through the reflected z method. If the table is
        // set to null, the mapping is skipped and the later table!! throws.
        private var decodeTable: CharArray? = charArrayOf('\u190e', '\u1905', '\u1908', '\u191e')
        // Decides which input array is read: while true, the byte branch runs and byteInput must
        // be non-null.
        private var decodeFromBytes = true
        private var decodeKey = 42539497
        // Consulted only when decodeFromBytes is false; it then picks charInput over intInput.
        private var decodeFromChars = true

        // Decodes an obfuscated string into out[0], reading table indices from the active input array.
        private fun decodeString(
            charInput: CharArray?,
            byteInput: ByteArray?,
            offset: Int,
            intInput: IntArray?,
            out: Array<Any?>,
        ) {
            // Holds the loop index and length. In the char and byte branches no line here advances
            // the index, so ending those loops depends on the reflected B call.
            val cursor = DecodeCursor()
            var table = decodeTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val mappedChar: Char
                    try {
                        // The method is looked up and cached once, then reused for each table
                        // position and on later calls.
                        var method = ReflectionCache.methods[1951144546]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L),
                                (KeyEvent.getMaxKeyCode() shr 16) + 16,
                                (Color.red(0) + 58394).toChar(),
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1951144546] = method
                        }
                        mappedChar = (method as Method).invoke(null, table[position].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, so the error raised inside the reflected method is
                        // thrown instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                }
                // Only the local reference is replaced and decodeTable keeps its unmapped chars,
                // so the mapping is repeated on every call.
                table = mapped
            }
            val key: Int
            try {
                var method = ReflectionCache.methods[1949446459]
                if (method == null) {
                    val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                    val classIndex = 16 - TextUtils.indexOf("", "", 0, 0)
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ReflectionCache.loadClass(
                        absoluteGravity,
                        classIndex,
                        (58393 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1949446459] = method
                }
                // The stored decodeKey is turned into the key by the reflected A method. That key
                // is later subtracted from each table char's code.
                key = (method as Method).invoke(null, decodeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Exactly one of three branches runs; each reads its array back to front and writes
            // out[0] before returning.
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    cursor.length = charInput!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Position i of the output takes input index length-1-i, so the result is
                        // the input in reverse. Each input char's code minus offset must fall
                        // inside the table, or an index exception is thrown.
                        decoded[cursor.index] =
                            (table!![charInput[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                        try {
                            var method = ReflectionCache.methods[1773517707]
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ReflectionCache.loadClass(
                                    if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                    15 - TextUtils.indexOf("", '0', 0),
                                    (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                                ReflectionCache.methods[1773517707] = method
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                // Reached only when both flags are false; intInput must be non-null.
                cursor.length = intInput!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![intInput[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                    // This branch is the only one that advances the index itself, without the
                    // reflected helper.
                    cursor.index++
                }
                out[0] = String(decoded)
                return
            }
            // Default path while decodeFromBytes is true; a null byteInput throws here.
            cursor.length = byteInput!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (table!![byteInput[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                try {
                    var method = ReflectionCache.methods[1773517707]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getPressedStateDuration() shr 16,
                            16 - ExpandableListView.getPackedPositionType(0L),
                            (58394 - View.MeasureSpec.getMode(0)).toChar(),
                        ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1773517707] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Written only after every position is filled; any exception above leaves out[0]
            // unset.
            out[0] = String(decoded)
        }
    }
}
