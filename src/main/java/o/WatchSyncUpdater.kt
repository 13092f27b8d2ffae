/*
 * Decides which watch message to send each time the manager's combined workout ID, class info,
 * session stage and heart rate data change. It stops when the manager's validity check fails.
 * Otherwise a completed stage sends an absent notice, pre-start and started stages send a full
 * update with schedule and heart rate data, and any other stage, or null, sends nothing. A
 * pre-start or started update also stores a timeout reading in the manager, and the progress
 * collector uses it as the base of its frozen timer. Nothing is sent without a workout ID.
 */
package o

import timber.log.Timber

/**
 * Watches for changes in workout ID, class status, and session state.
 */
internal class WatchSyncUpdater(private val fragment: ClassWatchSyncManager, private val control: WatchMessageCallbacks) {

    private val TAG = "IGS"

    suspend operator fun invoke(
        _workoutId: String?,
        _classRef: ClassInfo?,
        _sessionState: SessionStage?,
        _maxHeartRateZones: List<Int>,
        _userMaxHeartRate: Int
    ) {
        val envProvider = ClassWatchSyncManager.isValidOf(fragment)

        if (!envProvider) {
            Timber.tag(TAG).i("Watch sync functionality disabled")
            return
        }

        Timber.tag(TAG).i("Watch sync related data changed: _workoutId = [$_workoutId], classStatus = [$_sessionState], inClassDisplayMetadata set = [${_classRef != null}]")

        // True only when class info has a detail that passes ClassDetails.isValidDetail, the same
        // test the progress collector uses.
        val shouldTimerBeFrozen = _classRef?.detail()?.let { detail ->
            ClassDetails.isValidDetail(detail)
        } ?: false

        when (_sessionState) {
            SessionStage.COMPLETED -> {
                _workoutId?.run {
                    control.notifyAbsent(this, shouldTimerBeFrozen)
                }
            }
            SessionStage.PRE_START, SessionStage.STARTED -> {
                _workoutId?.run {
                    // Class status is read as its current value rather than observed, so a
                    // schedule change alone does not trigger a new update.
                    val classStatus = ClassWatchSyncManager.classStatusOf(fragment).value
                    val startTimeMS = classStatus?.start()?.seconds
                    val endTimeMS = classStatus?.end()?.seconds

                    // Remember when this update was sent; the frozen timer counts from here.
                    ClassWatchSyncManager.setDelayMillis(fragment, ClassWatchSyncManager.nullPolicyOf(fragment).timeoutMillis())

                    control.notifyUpdate(
                            id = this,
                            track = _classRef?.sessionId(),
                            detail = null,
                            label = _classRef?.label(),
                            start = startTimeMS,
                            end = endTimeMS,
                            region = _maxHeartRateZones,
                            heartRateMax = _userMaxHeartRate,
                            invalid = shouldTimerBeFrozen
                    )
                }
            }
            else -> Unit
        }
    }
}
