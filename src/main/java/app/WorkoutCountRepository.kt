package app

import android.graphics.PointF
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.Relationship
import com.raltabex.dto.User
import java.lang.reflect.Method
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import o.RuntimeLoader

class WorkoutCountRepository @Injectable constructor(
    private val tracker: EventTracker,
    private val api: WorkoutApi,
    private val overviewSource: OverviewSource
) {

    suspend fun loadCounts(countsRequest: CountsRequest) {
        // The viewer always gets a fixed relationship, whatever the request holds.
        val primaryUser = api.toRaltabexUser(
            countsRequest.viewer(),
            Relationship(
                decodeString(
                    null,
                    byteArrayOf(-124, -125, -126, -127),
                    PointF.length(0.0f, 0.0f).compareTo(0.0f) + 127,
                    null
                ).intern()
            )
        )
        val profileUser = countsRequest.profileUser()
        // A fixed relationship is used when the profile user carries none.
        val relationship = countsRequest.profileUser().relationship
            ?: Relationship(
                decodeString(
                    null,
                    byteArrayOf(-126, -123, -122, -123),
                    127 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    null
                ).intern()
            )
        val secondaryUser = api.toRaltabexUser(profileUser, relationship)
        // coroutineScope waits for the launched child, so loadCounts returns only after tracking
        // finishes and rethrows any failure from it.
        coroutineScope {
            launch {
                // Sections other than OVERVIEW and WORKOUTS track nothing.
                when (countsRequest.section()) {
                    ProfileSection.OVERVIEW ->
                        publishOverview(primaryUser, secondaryUser, countsRequest.trackingKey())
                    ProfileSection.WORKOUTS ->
                        streamWorkouts(secondaryUser, countsRequest.trackingKey())
                    else -> Unit
                }
            }
        }
    }

    fun trackUser(user: User, overviewFilter: OverviewFilter) {
        tracker.trackEvent(UserEvent(user, overviewFilter))
    }

    fun trackName(userId: String, user: User) {
        tracker.trackEvent(NameEvent(userId, user))
    }

    private fun publishOverview(primaryUser: RaltabexUser, secondaryUser: RaltabexUser, key: String) {
        tracker.trackEvent(WorkoutCountsEvent(key, secondaryUser, primaryUser))
    }

    private suspend fun streamWorkouts(secondaryUser: RaltabexUser, key: String) {
        // Stops collecting at the first non-null count. If the flow completes without one, the
        // result is null.
        val totalWorkouts = WorkoutCountFlow(CountsFlowMapper.mapCounts(overviewSource.overviewFlow()))
            .filterNotNull()
            .firstOrNull()
        // When no count arrived, no event is tracked.
        if (totalWorkouts != null) {
            tracker.trackEvent(WorkoutCountEvent(secondaryUser, totalWorkouts, key))
        }
    }

    companion object {
        private val encodedChars = charArrayOf('\u18dd', '\u18c3', '\u18c4', '\u18c2', '\u18da', '\u18d9')
        private val decodeSeed = 42539176
        private val indexByBytes = true
        private val indexByChars = true

        // Rebuilds an obfuscated string through the runtime helper methods "z", "A" and "B".
        private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
            val cursor = DecodeCursor()
            var alphabet = encodedChars
            val decodedAlphabet = CharArray(alphabet.size)
            for (index in alphabet.indices) {
                decodedAlphabet[index] = try {
                    // The reflective lookup is cached under this key, so it runs only once for
                    // this key.
                    var method = RuntimeLoader.methodCache[1951144546]
                    if (method == null) {
                        method = (RuntimeLoader.loadClass(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            16 - Gravity.getAbsoluteGravity(0, 0),
                            (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
                        ) as Class<*>).getMethod("z", Int::class.java)
                        RuntimeLoader.methodCache[1951144546] = method
                    }
                    (method as Method).invoke(null, alphabet[index].code) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, so callers see the invoked method's own
                    // exception instead of the reflection wrapper.
                    throw e.cause ?: e
                }
            }
            alphabet = decodedAlphabet

            // This seed is subtracted from every looked-up char code below.
            val seed = try {
                var method = RuntimeLoader.methodCache[1949446459]
                if (method == null) {
                    method = (RuntimeLoader.loadClass(
                        ExpandableListView.getPackedPositionChild(0L) + 1,
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 16,
                        ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("A", Int::class.java)
                    RuntimeLoader.methodCache[1949446459] = method
                }
                (method as Method).invoke(null, decodeSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (indexByBytes) {
                // Bytes must be non-null and are read from last to first. Each byte plus the
                // offset must be a valid index into the six-entry alphabet, or the lookup throws.
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (alphabet[bytes[cursor.length - 1 - cursor.index] + offset].code - seed).toChar()
                    try {
                        var method = RuntimeLoader.methodCache[1773517707]
                        if (method == null) {
                            method = (RuntimeLoader.loadClass(
                                MotionEvent.axisFromString("") + 1,
                                16 - KeyEvent.normalizeMetaState(0),
                                (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache[1773517707] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }

            if (indexByChars) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (alphabet[chars[cursor.length - 1 - cursor.index].code - offset].code - seed).toChar()
                    try {
                        var method = RuntimeLoader.methodCache[1773517707]
                        if (method == null) {
                            method = (RuntimeLoader.loadClass(
                                -1 - ExpandableListView.getPackedPositionChild(0L),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                                (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache[1773517707] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }

            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (alphabet[ints[cursor.length - 1 - cursor.index] - offset].code - seed).toChar()
                // This loop advances the index directly instead of through the reflective call.
                cursor.index = cursor.index + 1
            }
            return String(decoded)
        }
    }
}
