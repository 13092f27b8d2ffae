/*
 * Ends a freestyle workout and turns the outcome into leave events for the screen. start() keeps
 * endWorkout() firing whenever the duration source reports finished, and endWorkout() posts the
 * result through the session repository along one of three routes. Based on a feature-flag check
 * made once in start(), either the single-device observers (updateHead) or the multi-device
 * observers (observeMultiDeviceState) watch workoutState. Each of those observers waits for a
 * non-null group, sends metrics and a final packet, then queues a LeaveEvent on a shared channel
 * read through getPurchaseDetailsMap(). The precache playlist manager is switched on in start()
 * and off in onCleared().
 */
package o

import android.graphics.PointF
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.calmevan.inclass.freestyle.leaveFreestyle.LeaveFreestyleWorkoutFragmentParameter
import com.calmevan.ui.digital.modal.AlertModalResult
import com.raltabex.dto.EndWorkoutPostBody
import com.raltabex.dto.FinalPacket
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.ClassCache

class WorkoutCoordinator @Injected constructor(
    private val liveMetricsManager: LiveMetricsManager,
    private val clipsManager: WorkoutSessionRepository,
    private val companionDeviceManager: CompanionDeviceManager,
    private val precachePlaylistManager: PrecachePlaylistManager,
    private val freestyleLoginManager: DispatcherProvider,
    private val bleCompanionManager: BleCompanionManager,
    private val audioDescriptionManager: AntMessageFromHost,
    private val totalDuration: JvmBuiltInsCustomizerKt,
    private val distanceUnits: CircularRevealFrameLayout,
    private val powerlineCompanionAuxFeatureManager: AuxFeatureManager,
    private val sensorManager: WorkoutSensorManager,
    private val handleFinalPacket: FinalPacketSender,
    private val handleMetrics: MetricsCalculator,
    private val startWorkoutLauncher: WorkoutLauncher,
    private val instructorUpsellDataStore: FeatureFlagChecker,
    private val inclineRepository: InclineRepository,
    private val setWorkoutDataStore: WorkoutDataStore,
    private val setIsUnder18Opt: MetricTotalsProvider
) : ParameterViewModel<LeaveFreestyleWorkoutFragmentParameter>(),
    FeedItemWorkoutClassView {
    /**
     * Every observer below filters this one state stream by its EndWorkoutState subtype, so each
     * subtype change can drive several handlers at once.
     */
    val workoutState: StateFlow<EndWorkoutState> = clipsManager.setIconSize()

    /**
     * The channel uses the default capacity with DROP_OLDEST, so it holds at most one unread
     * event. A newer event replaces an unread one, and send never suspends.
     */
    private val leaveEventChannel = Channel<IMediaControllerCallbackDefault.LeaveEvent>(
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * receiveAsFlow delivers each event to only one collector, so two collectors would split the
     * events between them.
     */
    private val leaveEventFlow: Flow<IMediaControllerCallbackDefault.LeaveEvent> =
        leaveEventChannel.receiveAsFlow()

    /**
     * Decides between the single-device and multi-device routes, both here and in endWorkout().
     */
    private fun isMultiDeviceEnabled(): Boolean {
        return instructorUpsellDataStore.isEnabled(SubtitleSelectionDialog.currentViewIndicators as FeatureFlag)
    }

    /**
     * Each call launches a new set of collectors, so calling it twice would duplicate every event
     * and end request.
     */
    override fun start() {
        precachePlaylistManager.setActive(true)
        AppsFlyerConversionListener.setIconSize(this).launch(freestyleLoginManager.findIgnoreUnknownProperties()) {
            // Every finished update from the duration source that gets through FlowUtils.throttled
            // calls endWorkout() again.
            FlowUtils.throttled(totalDuration.updates().filter { it.isFinished() })
                .collect { endWorkout() }
        }
        // The flag is read once here, so the observer set does not change later even if the flag
        // does. endWorkout() reads the flag again on every call.
        if (isMultiDeviceEnabled().not()) {
            updateHead()
        } else {
            observeMultiDeviceState()
        }
    }

    /**
     * Single-device observers. combine runs only after both flows have emitted, and runs again
     * when either emits, so a new group re-sends metrics and the final packet.
     */
    private fun updateHead() {
        combine(
            workoutState.filterIsInstance<EndWorkoutState.Finished>(),
            companionDeviceManager.getCertificatePinner().filterNotNull()
        ) { subState, group ->
            setIconSize(group)
            // A success leads to Saved(group), and anything else leads to NotSaved.
            findIgnoreUnknownProperties(subState, group)
        }.launchIn(AppsFlyerConversionListener.setIconSize(this))

        // This does not wait for a group, so SaveFailed can arrive before any device group is
        // known.
        workoutState.filterIsInstance<EndWorkoutState.Failed>()
            .onEach {
                leaveEventChannel.send(IMediaControllerCallbackDefault.LeaveEvent.SaveFailed)
            }.launchIn(AppsFlyerConversionListener.setIconSize(this))
    }

    /**
     * Multi-device observers. Finished and Failed both end in ShowSummary, and Pending asks the
     * screen to wait.
     */
    private fun observeMultiDeviceState() {
        combine(
            workoutState.filterIsInstance<EndWorkoutState.Finished>(),
            companionDeviceManager.getCertificatePinner().filterNotNull()
        ) { subState, group ->
            setIconSize(group)
            // Unlike the single-device route, this always shows the summary. Success only adds the
            // sensor-manager call.
            sendMultiDeviceResult(subState, group)
        }.launchIn(AppsFlyerConversionListener.setIconSize(this))

        // On failure the summary is still shown, but no metrics or final packet are sent.
        combine(
            workoutState.filterIsInstance<EndWorkoutState.Failed>(),
            companionDeviceManager.getCertificatePinner().filterNotNull()
        ) { _, group ->
            leaveEventChannel.send(
                IMediaControllerCallbackDefault.LeaveEvent.ShowSummary(group, hasFeature().findIgnoreUnknownProperties())
            )
        }.launchIn(AppsFlyerConversionListener.setIconSize(this))

        // Pending does not wait for a group, so WaitingForDevices can be the first event emitted.
        workoutState.filterIsInstance<EndWorkoutState.Pending>()
            .onEach {
                leaveEventChannel.send(IMediaControllerCallbackDefault.LeaveEvent.WaitingForDevices)
            }.launchIn(AppsFlyerConversionListener.setIconSize(this))
    }

    /**
     * Metrics go out before the final packet for the same group.
     */
    private fun setIconSize(group: String) {
        scheduleImpl()
        handleFinalPacket.sendFinalPacket(group, false)
    }

    /**
     * The sensor call runs only on success. ShowSummary is sent in every case, carrying the group
     * and the value read through hasFeature().
     */
    private suspend fun sendMultiDeviceResult(
        subState: EndWorkoutState.Finished,
        group: String
    ) {
        if (subState.isSuccess()) {
            sensorManager.findIgnoreUnknownProperties(group)
        }
        leaveEventChannel.send(
            IMediaControllerCallbackDefault.LeaveEvent.ShowSummary(group, hasFeature().findIgnoreUnknownProperties())
        )
    }

    /**
     * The sensor call runs before Saved is queued, so a collector sees Saved only after that call
     * returns.
     */
    private suspend fun findIgnoreUnknownProperties(
        subState: EndWorkoutState.Finished,
        group: String
    ) {
        if (subState.isSuccess()) {
            sensorManager.findIgnoreUnknownProperties(group)
            leaveEventChannel.send(IMediaControllerCallbackDefault.LeaveEvent.Saved(group))
        } else {
            leaveEventChannel.send(IMediaControllerCallbackDefault.LeaveEvent.NotSaved)
        }
    }

    private fun scheduleImpl() {
        // This start-time value is the second argument of both handleMetrics.setIconSize calls
        // below, one for the duration value and one for distance.
        val featureId = hasFeature().startTimeMillis()
        // Reads the current values of several state flows at call time, so the metrics show state
        // at the moment the group and Finished state meet. A missing totalClimb is sent as 0.
        liveMetricsManager.sendWorkoutMetrics(
            hasFeature().startTime(),
            bleCompanionManager.companionDevice().value,
            hasFeature().setIconSize().id(),
            TransformAwareDrawable.isOutdoor(hasFeature().findIgnoreUnknownProperties()),
            handleMetrics.setIconSize(
                ((JvmBuiltInsCustomizerKt.dispatch(
                    arrayOf<Any?>(totalDuration), 1852662886, -1852662885, System.identityHashCode(totalDuration)
                ) as MutableStateFlow<*>).value as Number).toLong(),
                featureId
            ),
            audioDescriptionManager.totalClimb() ?: 0,
            powerlineCompanionAuxFeatureManager.autoFeaturesDisabled().value,
            bleCompanionManager.bleCompanionDevice().value,
            handleMetrics.setIconSize(totalDuration.distance().value.toLong(), featureId)
        )
    }

    /**
     * Same as onLeaveWorkout(). It asks the launcher to leave and queues Left.
     */
    fun getCertificatePinner() {
        registerStringToReplace()
    }

    /**
     * Runs on the io dispatcher, so the launcher's handling never blocks the caller.
     */
    fun onAlertModalResult(alertModel: AlertModalResult) {
        AppsFlyerConversionListener.setIconSize(this).launch(freestyleLoginManager.io()) {
            startWorkoutLauncher.handleAlertResult(alertModel)
        }
    }

    fun onLeaveWorkout() {
        registerStringToReplace()
    }

    /**
     * Does nothing while the companion device manager has no group, so a finish before a group
     * exists is not posted from this call.
     */
    fun endWorkout() {
        val group = companionDeviceManager
            .getCertificatePinner()
            .value

        if (group != null) {
            if (isMultiDeviceEnabled()) {
                // Multi-device with incline enabled: posts the end with the value of
                // startTimeMillis() in whole seconds. toSeconds truncates, so 125999 ms becomes
                // 125 s.
                if (inclineRepository.isEnabled()) {
                    AppsFlyerConversionListener.setIconSize(this).launch(freestyleLoginManager.io()) {
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(hasFeature().startTimeMillis())
                        clipsManager.postMultiDeviceEnd(group, seconds)
                    }
                } else {
                    // In the other multi-device case, the end is handed to
                    // WorkoutSessionRepository.dispatch together with the coroutine continuation,
                    // which may resume it later.
                    AppsFlyerConversionListener.setIconSize(this).launch(freestyleLoginManager.findIgnoreUnknownProperties()) {
                        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                            WorkoutSessionRepository.dispatch(
                                arrayOf<Any?>(clipsManager, continuation),
                                -1374360849,
                                1374360849,
                                System.identityHashCode(clipsManager)
                            )
                        }
                    }
                }
            } else {
                // Single-device route. This one duration value is read before launching and is
                // used for both totals and the seconds sent.
                val timeInMillis = totalDuration.setIconSize().value.toLong()
                val featureId: Int = handleMetrics.setIconSize(
                    setIsUnder18Opt.totalOutput().value.toLong(),
                    timeInMillis
                )
                // Both totals are scaled with the same timeInMillis, from values the totals
                // provider holds at call time.
                val totalClimb: Int = handleMetrics.setIconSize(
                    ((MetricTotalsProvider.dispatch(
                        arrayOf<Any?>(setIsUnder18Opt), -344371199, 344371199, System.identityHashCode(setIsUnder18Opt)
                    ) as StateFlow<*>).value as Number).toLong(),
                    timeInMillis
                )
                AppsFlyerConversionListener.setIconSize(this).launch(freestyleLoginManager.io()) {
                    // Integer division truncates: 90500 ms gives 90 s.
                    val seconds = timeInMillis / TimeUnit.SECONDS.toMillis(1L)
                    // The final packet is read inside the coroutine, may be null, and is sent as
                    // is in the post body.
                    val finalPacket = (CompanionDeviceManager.findIgnoreUnknownProperties(
                        arrayOf<Any?>(companionDeviceManager),
                        1770220221,
                        -1770220218,
                        System.identityHashCode(companionDeviceManager)
                    ) as StateFlow<*>).value as FinalPacket?
                    clipsManager.postEndWorkout(
                        group, EndWorkoutPostBody(seconds, finalPacket), featureId, totalClimb
                    )
                }
            }
        }
    }

    /**
     * Returns null when hasIncline() has nothing. Otherwise it builds the workout title, a decoded
     * separator and the formatted distance.
     */
    fun getWorkoutSubtitle(): String? {
        val image = hasIncline() ?: return null
        val prefix = setWorkoutDataStore.title(image.workout())
        val distance = distanceUnits.scheduleImpl(image.findIgnoreUnknownProperties().setIconSize())
        val length = PointF.length(0.0f, 0.0f)
        val separator = arrayOfNulls<Any>(1)
        // The separator is decoded into the one-slot array, so separator[0] is read only after
        // this call.
        decrypt(
            ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 20224).toChar(),
            charArrayOf('\ueb50', '\u7607', 'P', '\u154f'),
            charArrayOf('\u6bd1'),
            MotionEvent.axisFromString("") + 1349912556,
            charArrayOf('\u2505', '\u4a03', '\u0ca1', '\uba0c'),
            separator
        )
        // The cast assumes decrypt filled slot 0 with a String.
        return prefix + (separator[0] as String).intern() + distance
    }

    fun findIgnoreUnknownProperties(): Int {
        // Falls back to the outdoor-running icon when there is no incline data or no icon source.
        return hasIncline()?.findIgnoreUnknownProperties()?.iconRes() ?: R.drawable.ic_jwo_outdoor_running
    }

    /**
     * Hands out the same single flow on every call, with the one-receiver rule noted above.
     */
    fun getPurchaseDetailsMap(): Flow<IMediaControllerCallbackDefault.LeaveEvent> = leaveEventFlow

    private fun registerStringToReplace() {
        // The launcher learns of the leave before the Left event is queued.
        startWorkoutLauncher.findIgnoreUnknownProperties(WorkoutAction.Leave)
        // trySend needs no coroutine. With the one-slot drop-oldest channel it always succeeds and
        // may replace an unread event.
        leaveEventChannel.trySend(IMediaControllerCallbackDefault.LeaveEvent.Left)
    }

    override fun onCleared() {
        super.onCleared()
        // Undoes the setActive(true) from start().
        precachePlaylistManager.setActive(false)
    }

    companion object {
        /**
         * These four constants are used only together in the final XOR of decrypt.
         */
        private const val CIPHER_CHAR_KEY = '\u9d22'
        private const val CIPHER_INT_KEY = -1360618206
        private const val CIPHER_LONG_KEY = 3395817481265592359L
        private const val CIPHER_MASK = -0x6AD3AD5F511962DEL

        // Routes a call by the sum of the two selector arguments; the last argument does not change the route.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            val invertedSalt = salt.inv()
            val mixed = first.inv() or invertedSalt
            val selector = first * 370 + second * 370 + (first or second or invertedSalt) * -369 +
                (mixed.inv() or second) * -369 +
                ((first or salt).inv() or (second.inv() or first).inv() or (second or mixed).inv()) * 369
            // args[0] must be a WorkoutCoordinator, or this cast throws ClassCastException.
            val coordinator = args[0] as WorkoutCoordinator
            // Only selectors 1, 2 and 3 have their own results. Any other sum returns the icon
            // resource id.
            return when (selector) {
                1 -> coordinator.clipsManager
                2 -> coordinator.leaveEventFlow
                3 -> {
                    coordinator.registerStringToReplace()
                    null
                }
                else -> coordinator.findIgnoreUnknownProperties()
            }
        }

        // Decodes an encrypted string into out[0] using helper methods resolved at runtime.
        private fun decrypt(
            key: Char,
            seed: CharArray,
            data: CharArray,
            offset: Int,
            table: CharArray,
            out: Array<Any?>
        ) {
            // The state object carries the loop index and the char written back into the seed copy
            // across the helper calls.
            val state = CipherState()
            // Works on copies so the caller's seed and table arrays stay unchanged between calls.
            val seedCopy = CharArray(seed.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(seed, 0, seedCopy, 0, seed.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // Only the first seed char is mixed with the key, and seed needs at least four chars
            // because of the index % 4 read below.
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            // The table needs at least three entries for this adjustment.
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val result = CharArray(data.size)
            state.index = 0
            // Produces exactly one output char for each input char, so the result has the same
            // length as data.
            while (state.index < data.size) {
                val firstIndex = try {
                    // Each helper Method is looked up once and stored in ClassCache.readMicros
                    // under a fixed key, and later calls reuse it.
                    var method = ClassCache.readMicros[669766855]
                    if (method == null) {
                        method = (ClassCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0),
                            15 - MotionEvent.axisFromString(""),
                            ((Process.myPid() shr 22) + 58394).toChar()
                        ) as Class<*>).getMethod("n", Any::class.java)
                        ClassCache.readMicros[669766855] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception, so its cause is rethrown to
                    // surface the original error.
                    throw e.cause ?: e
                }
                // This second index later selects the seed and table slots that get rewritten in
                // this iteration.
                val secondIndex = try {
                    var method = ClassCache.readMicros[247065029]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ClassCache.loadClass(
                            if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                            AndroidCharacter.getMirror('0').code - 32,
                            (View.combineMeasuredStates(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("l", Any::class.java)
                        ClassCache.readMicros[247065029] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val seedProduct = seedCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[firstIndex]
                // This helper gets the state with the products it needs and returns nothing. Its
                // effect reaches the loop through the state.
                try {
                    var method = ClassCache.readMicros[1739122216]
                    if (method == null) {
                        method = (ClassCache.loadClass(
                            View.MeasureSpec.getMode(0),
                            16 - TextUtils.indexOf("", ""),
                            (View.MeasureSpec.getSize(0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "o",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassCache.readMicros[1739122216] = method
                    }
                    (method as Method).invoke(null, state, seedProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both this product and the first one use the constant 32718, and the table char
                // is read at firstIndex again.
                val mixedProduct = seedCopy[secondIndex].code * 32718
                val mixedTableChar = tableCopy[firstIndex]
                val decoded = try {
                    var method = ClassCache.readMicros[-194286794]
                    if (method == null) {
                        method = (ClassCache.loadClass(
                            ViewConfiguration.getEdgeSlop() shr 16,
                            15 - Process.getGidForName(""),
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("m", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassCache.readMicros[-194286794] = method
                    }
                    (method as Method).invoke(null, mixedProduct, mixedTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into the copies makes each output char depend on the earlier
                // iterations.
                tableCopy[secondIndex] = decoded
                // The char this call stores comes from the state as last updated by the helpers.
                seedCopy[secondIndex] = state.findIgnoreUnknownProperties
                val position = state.index
                val dataChar = data[state.index]
                // Each output char combines the updated seed char, the input char and the constant
                // mix, then narrows to a char.
                result[position] = (seedCopy[secondIndex].code.toLong() xor dataChar.code.toLong() xor
                    (CIPHER_LONG_KEY xor CIPHER_MASK) xor
                    (CIPHER_INT_KEY.toLong() xor CIPHER_MASK).toInt().toLong() xor
                    (CIPHER_CHAR_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // Passes the result back through the one-slot out array instead of a return value.
            out[0] = String(result)
        }
    }

}
