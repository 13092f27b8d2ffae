/*
 * Holds the segment list shown for a class plan and turns user taps into navigation, tracking and
 * prefetch calls. Once cancelAll is called, details from classDetailsStore are mapped into
 * ClassSegmentItem models and pushed into ridesState, which ridesWithSegments combines with the
 * details for the UI. Selection changes never mutate the current state: deselectClass and
 * deselectSegment copy the list, flip flags on the copies, report the change to classPlanNavigator
 * and publish the copy. Tapping a ride passes through tieringChecker before onClassPlanItemClicked
 * hands off to appContext, and fetchMediaStreamUrl caches a stream url in the background. A
 * private decoder builds the separator string used to split segment descriptions.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.viewModelScope
import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsParameter
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.RideSegment
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * ViewModel for the class plan details
 */
class ClassPlanDetailsViewModel @InjectConstructor constructor(
    private val classDetailsStore: ClassDetailsStore,
    private val prefetcher: ClassPlanPrefetcher,
    private val appContext: PrefetchWorkItem,
    private val navigationTracker: NavigationTracker,
    private val segmentRouter: SegmentRouter,
    private val classPlanNavigator: ClassPlanNavigator,
    private val prefetchCache: PrefetchCache,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val mediaStreamSource: MediaStreamSource,
    private val tieringChecker: TieringChecker
) : BaseViewModel<ClassPlanDetailsParameter>(), Cancellable {

    /**
     * Current segment UI models; the whole list is replaced on every update and is exposed only
     * read-only through rides.
     */
    private val ridesState = MutableStateFlow<List<ClassSegmentItem>>(emptyList())
    private val rides: Flow<List<ClassSegmentItem>> = ridesState

    /**
     * Built from the non-null store details and the segment list; because ridesState starts with
     * an empty list, the segment side has a value even before cancelAll runs.
     */
    val ridesWithSegments: Flow<Pair<RideContent, List<ClassSegmentItem>>> =
        combineToPair(
            classDetailsStore.detailsFlow().filterNotNull(),
            rides.filterNotNull()
        )

    /**
     * Starts collecting store details: every non-null emission rebuilds the segment models and
     * replaces ridesState, discarding any selection the user made. Each call launches another
     * collector in viewModelScope.
     */
    override fun cancelAll() {
        prepareFlow(classDetailsStore.detailsFlow().filterNotNull())
            .onEach { details ->
                val segments = toSegmentUiModels(details.valueOf().segments.segmentList)

                // Only the first segment gets a preset state, taken from its isExpanded value; in
                // every segment only the first subsegment takes its defaultSelected value.
                segments.firstOrNull()?.let { it.isSelected = it.isExpanded }
                segments.forEach { segment ->
                    segment.subsegments.firstOrNull()?.let { it.isSelected = it.defaultSelected }
                }

                ridesState.value = segments
            }
            .launchIn(viewModelScope)
    }

    /**
     * Delegates to the prefetcher; no state held by this class changes.
     */
    fun clearPrefetch() {
        prefetcher.cancelAll()
    }

    /**
     * Stores a fresh ArrayList so the state never holds the caller's list instance.
     */
    private fun publish(classList: List<ClassSegmentItem>) {
        ridesState.value = ArrayList(classList)
    }

    /**
     * A null segment list yields an empty list; every subsegment starts unselected and each
     * description comes from segmentRouter.
     */
    private fun toSegmentUiModels(segments: List<RideSegment>?): List<ClassSegmentItem> {
        return segments?.map { segment ->
            val subsegments = segment.subsegmentsV2.map { subSegment ->
                SubsegmentItem(subSegment, false)
            }

            ClassSegmentItem(
                id = segment.id,
                name = segment.name,
                description = segmentRouter.cancelAll(segment, true),
                iconUrl = segment.iconUrl,
                subsegments = subsegments,
                isSelected = false
            )
        } ?: emptyList()
    }

    /**
     * Copies the segment items together with their selection state
     */
    private fun copySegments(segments: List<ClassSegmentItem>): List<ClassSegmentItem> {
        // New item and subsegment objects are created so that changing isSelected on the copies
        // leaves the items in the current state untouched until publish replaces them.
        val copies = ArrayList<ClassSegmentItem>()
        segments.forEach { segment ->
            copies.add(
                ClassSegmentItem(
                    id = segment.id,
                    name = segment.name,
                    description = segment.description,
                    iconUrl = segment.iconUrl,
                    subsegments = segment.subsegments.map { SubsegmentItem(it.subsegment, it.isSelected) },
                    isSelected = segment.isSelected
                )
            )
        }
        return copies
    }

    /**
     * Toggles the selection of the segment with the given id
     */
    fun deselectClass(id: String) {
        val segmentsManipulatedByUiModels = copySegments(ridesState.value)

        // An unknown id returns here, so the state is left unchanged and nothing is published.
        val segment = segmentsManipulatedByUiModels.firstOrNull { it.id == id } ?: return

        // A selected segment is simply deselected; the other segments keep their flags.
        if (segment.isSelected) {
            segment.isSelected = false
        } else {
            // At most one segment stays selected: all are cleared first, then the tapped one takes
            // its isExpanded value, which may leave none selected.
            segmentsManipulatedByUiModels.forEach { it.isSelected = false }
            segment.isSelected = segment.isExpanded

            // The navigator is told only on selection and only when store details exist. It
            // receives the description text before the first occurrence of the decoded separator,
            // or the whole description if the separator is absent.
            classDetailsStore.details()?.let {
                val separator = arrayOfNulls<Any>(1)
                decodeString(false, byteArrayOf(0), intArrayOf(0, 1, 0, 0), separator)
                val modality = segment.description.toString()
                    .split((separator[0] as String).intern(), ignoreCase = false, limit = 0)
                    .firstOrNull()
                classPlanNavigator.values(it, segment.name, modality.orEmpty())
            }
        }

        publish(segmentsManipulatedByUiModels)
    }

    /**
     * Toggles the selection of a subsegment within a segment
     */
    fun deselectSegment(segmentId: String, areaId: String) {
        val segmentsManipulatedByUiModels = copySegments(ridesState.value)

        val segment = segmentsManipulatedByUiModels.firstOrNull { it.id == segmentId } ?: return
        // An unknown segment id or subsegment id returns before any flag changes or navigator
        // call.
        val areaUiModel = segment.subsegments.firstOrNull { it.subsegment.id == areaId } ?: return

        // Selecting a subsegment clears its siblings first. The tapped one then becomes
        // selected.
        val select = !areaUiModel.isSelected

        if (select) {
            segment.subsegments.forEach { it.isSelected = false }
            areaUiModel.isSelected = true
        } else {
            areaUiModel.isSelected = false
        }

        // Unlike deselectClass, the navigator is called on both selecting and deselecting, and it
        // receives the subsegment after its flag has changed.
        classDetailsStore.details()?.let {
            classPlanNavigator.cancelAll(it, segment.name, areaUiModel)
        }

        publish(segmentsManipulatedByUiModels)
    }

    fun onRideTapped(rideId: String) {
        classDetailsStore.details()?.let { rideContent ->
            viewModelScope.launch {
                // Runs in a coroutine so the tiering check can suspend. The plan item opens only
                // if the check returns true, and nothing happens when details are null. rideId is
                // passed on as the ccmlFallbackUrl argument.
                val classTieringInfo = classTieringInfoFrom(rideContent.ride)
                if (tieringChecker.cancelAll(classTieringInfo, NavigationSource.ClassDetails)) {
                    onClassPlanItemClicked(rideId)
                }
            }
        }
    }

    fun onClassPlanItemClicked(ccmlFallbackUrl: String) {
        val classPlanDetailsParameters = disconnect()
        val navigationSource = classPlanDetailsParameters.cancelAll().cancelAll()

        // Tracking is sent only for ProgramsV2 sources whose cancelAll() returns true; every other
        // source skips it.
        when (navigationSource) {
            is NavigationSource.ProgramsV2 -> {
                if (navigationSource.cancelAll()) {
                    navigationTracker.cancel(
                        navigationSource.cancel(),
                        navigationSource.programContext(),
                        classPlanDetailsParameters.values()
                    )
                }
            }
            else -> Unit /* NO OP */
        }

        viewModelScope.launch(coroutineContextProvider.launchContext()) {
            // Suspends until the store has non-null details, so the hand-off waits for data rather
            // than failing when nothing is loaded yet.
            val ride = classDetailsStore.detailsFlow().filterNotNull().first().valueOf().ride
            // The hand-off runs on the context from coroutineContextProvider.cancel(), separate
            // from the launch context, and disconnect() is read again here for the extra.
            withContext(coroutineContextProvider.cancel()) {
                appContext.cancelAll(
                    classPlanDetailsParameters.values(),
                    ccmlFallbackUrl,
                    navigationSource,
                    disconnect().classPlanExtra(),
                    ride.isAvailable()
                )
            }
        }
    }

    /**
     * Fetch MediaStreamUrl and cache the value
     */
    fun fetchMediaStreamUrl(
        ccmlFallbackUrl: String,
        rideId: String,
        segmentItemId: String
    ) {
        viewModelScope.launch(coroutineContextProvider.cancelAll()) {
            // runCatching turns a failing fetch into a logged error, so no exception leaves the
            // coroutine.
            val mediaStreamUrl = runCatching {
                mediaStreamSource.cancel(segmentItemId)
            }

            // On success the url is cached under the fallback url and the ride id.
            mediaStreamUrl.getOrNull()?.let { mediaStreamResponse ->
                prefetchCache.values(ccmlFallbackUrl, rideId, mediaStreamResponse.url)
            }

            mediaStreamUrl.exceptionOrNull()?.let { error -> Timber.e(error) }
        }
    }

    private companion object {
        /**
         * Character pool read by decodeString; each call decodes a local copy, so this array
         * itself is never reassigned.
         */
        private var encodedChars: CharArray? = charArrayOf('\udc37')

        /**
         * Decodes the string described by [params] from [encodedChars] and stores it in [out]
         */
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // params holds, in order, the start offset into the pool, the number of chars to take,
            // a shift subtracted from each char, and a rotation amount. The call in deselectClass
            // passes offset 0, length 1 and no shift or rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var pool = encodedChars
            // Every pool char is mapped through the reflective one-argument method s into a new
            // array, which replaces pool only within this call.
            if (pool != null) {
                val decodedPool = CharArray(pool.size)
                for (index in pool.indices) {
                    decodedPool[index] = try {
                        // Reflective lookups are cached under a fixed key, so the class load and
                        // getMethod run only on a miss and later calls reuse the stored Method.
                        var method = StringDecoderSupport.methodCache.get(145991177)
                        if (method == null) {
                            method = (StringDecoderSupport.loadClass(
                                ImageFormat.getBitsPerPixel(0) + 17,
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                ViewConfiguration.getScrollBarSize() shr 8
                            ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType)
                            StringDecoderSupport.methodCache.put(145991177, method)
                        }
                        (method as Method).invoke(null, pool[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause lets the underlying exception propagate, or the caught one if
                        // it has no cause.
                        throw e.cause ?: e
                    }
                }
                pool = decodedPool
            }

            var result = CharArray(length)
            // Takes length chars starting at offset; if offset plus length exceeds the pool size,
            // arraycopy throws.
            System.arraycopy(pool, offset, result, 0, length)

            // flags is indexed by position, so it must hold at least length entries. Each char
            // goes through q when its flag is 1 and through y otherwise, and both also receive the
            // previously decoded char, so each output depends on the one before it. For the
            // deselectClass call the single flag is 0, so y is used with a previous value of zero.
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                // Nothing else in this loop changes cursor.position, so the loop can end only
                // through the reflective call below.
                while (cursor.position < length) {
                    val index = cursor.position
                    if (flags[index] == 1.toByte()) {
                        decoded[index] = try {
                            var method = StringDecoderSupport.methodCache.get(939816442)
                            if (method == null) {
                                method = (StringDecoderSupport.loadClass(
                                    Color.blue(0) + 16,
                                    TextUtils.getCapsMode("", 0, 0).toChar(),
                                    TextUtils.indexOf("", "", 0, 0)
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                StringDecoderSupport.methodCache.put(939816442, method)
                            }
                            (method as Method).invoke(null, result[index].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            var method = StringDecoderSupport.methodCache.get(-550088702)
                            if (method == null) {
                                method = (StringDecoderSupport.loadClass(
                                    16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    View.combineMeasuredStates(0, 0).toChar(),
                                    ViewConfiguration.getWindowTouchSlop() shr 8
                                ) as Class<*>).getMethod("y", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                StringDecoderSupport.methodCache.put(-550088702, method)
                            }
                            (method as Method).invoke(null, result[index].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = decoded[cursor.position]
                    // advances the cursor
                    try {
                        var method = StringDecoderSupport.methodCache.get(445064575)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val threadTimeSign = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
                            method = (StringDecoderSupport.loadClass(
                                TextUtils.getTrimmedLength("") + 16,
                                (threadTimeSign - 1).toChar(),
                                ViewConfiguration.getTouchSlop() shr 8
                            ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                            StringDecoderSupport.methodCache.put(445064575, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }

            // Rotates left by rotation places. With length 4 and rotation 1, split is 3, copy[0]
            // lands at result[3] and copy[1..3] at result[0..2], so abcd becomes bcda. A rotation
            // above length gives a negative split, and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }

            // Reverses the order, so index i takes the char from index length minus i minus 1.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = result[length - cursor.position - 1]
                    cursor.position++
                }
                result = reversed
            }

            // Lowers each char code by the shift; with a shift of 2, a char of code 100 becomes
            // 98.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = result[cursor.position] - params[2]
                    cursor.position++
                }
            }

            // The result is handed back through out[0] rather than a return value, and the caller
            // casts it to String.
            out[0] = String(result)
        }
    }
}
