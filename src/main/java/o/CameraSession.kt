/*
 * Wraps a camera state machine in a lifecycle-aware session that opens, starts, stops and closes
 * the camera and reports each outcome as an event. openCamera launches a coroutine that sizes the
 * preview view and then asks the state machine to open and start, polling its state until each
 * target state appears, with retries. stopCamera and closeCamera instead block the calling thread
 * on the state machine's lock conditions for up to 800 ms each. Results reach collectors through a
 * shared flow, and surface ownership decides whether destroying the owner releases the camera.
 */
package o

import android.content.Context
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calmevan.repcounting.camera.AutoFitSurfaceView
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.withLock
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraSession : DefaultLifecycleObserver {
    private var cameraSurfaceCallback: SurfaceHolder.Callback? = null
    private lateinit var eventFlow: SharedFlow<CameraEvent>
    private lateinit var mutableEvents: MutableSharedFlow<CameraEvent>
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var cameraHolder: CameraHolder
    private val closeRequested = AtomicBoolean()
    private lateinit var surfaceOwner: SurfaceOwnership
    /**
     * True while releaseCamera runs; closeCamera clears it when it finishes or finds the camera
     * already closed.
     */
    private var stopRequested = AtomicBoolean()
    /**
     * Result of the last open attempt, not the live state; set by openAndStartCamera and cleared
     * by the stop and close paths.
     */
    private var cameraOpen: Boolean = false
    private lateinit var stateMachine: CameraStateMachine
    private var openJob: Job? = null

    override fun onCreate(
        owner: LifecycleOwner,
    ) {
        super.onCreate(
            owner
        )
        surfaceOwner.releaseOwnership()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(
            owner
        )
        // The camera survives destruction when the surface owner reports ownership retained;
        // otherwise it is stopped and closed here.
        if (!surfaceOwner.isRetained()) {
            releaseCamera()
        }
    }

    fun createPreviewFlow(
        aty: Context,
        callback: SurfaceHolder.Callback
    ): Flow<SurfaceState> {
        return surfaceOwner.createSurfaceFlow(
            aty, callback
        )
    }

    fun openCamera(
        quality: CameraQuality,
        mode: CameraMode,
        cameraSurfaceHolder: SurfaceHolder,
        cameraSurfaceView: AutoFitSurfaceView,
        callback: SurfaceHolder.Callback
    ) {
        // The callback is stored even when the camera is already open, so later stop and close
        // calls check ownership against the newest callback.
        cameraSurfaceCallback = callback
        if (!cameraOpen) {
            launchCameraSetup(quality, mode, cameraSurfaceHolder, cameraSurfaceView)
        } else {
            CameraLog.d("camera already open", TAG)
        }
    }

    private fun launchCameraSetup(
        quality: CameraQuality,
        mode: CameraMode,
        cameraSurfaceHolder: SurfaceHolder,
        cameraSurfaceView: AutoFitSurfaceView
    ) {
        // A request arriving while an open is still running is dropped, not queued.
        if (openJob != null && openJob?.isActive == true) {
            CameraLog.d("setupCameraWithSurface camera open in progress ignoring the current request", TAG)
            return
        }
        CameraLog.d(("setupCameraWithSurface ${mode.cameraId}:${mode.lensType}"), TAG)
        // The view's aspect ratio is set before the surface is read and the camera opened on it.
        openJob = lifecycleOwner.lifecycleScope.launch(cameraHolder.dispatcher.toCoroutineContext()) {
            applyPreviewSize(quality, mode, cameraSurfaceView)
            val cameraSurface = cameraSurfaceHolder.surface
            openAndStartCamera(mode, cameraSurface, cameraSurfaceView)
        }
    }

    fun applyPreviewSize(
        quality: CameraQuality,
        mode: CameraMode,
        cameraSurfaceView: AutoFitSurfaceView
    ) {
        // For example, STANDARD with MEDIUM yields 1920x1440, so the view is sized to a 4:3 ratio.
        val previewSize = resolveSurfaceSize(quality, mode)
        CameraLog.d("Updating surfaceHolder size w: ${previewSize.width}, h: ${previewSize.height}, quality: $quality", TAG)
        cameraSurfaceView.setAspectRatio(
            previewSize.width,
            previewSize.height
        )
    }

    private suspend fun openAndStartCamera(
        mode: CameraMode,
        cameraSurface: Surface,
        cameraSurfaceView: AutoFitSurfaceView
    ) {
        // Up to 5 attempts with a 1 s pause between them and none after the last. Each attempt can
        // poll for about 400 ms twice, so the worst case is roughly 5 × 0.8 s + 4 s = 8 s.
        val maxAttempts = 5
        var attempt = 0
        var cameraOpened: Boolean
        do {
            if (attempt > 0) CameraLog.i("Opening camera. Attempt: ${attempt + 1}", TAG)
            CameraLog.d("Opening and starting camera surface...", TAG)
            cameraOpened = awaitCameraOpen(cameraSurfaceView, cameraSurface)
            // The loop condition reads cameraOpen, so each attempt's result must be copied into it
            // here.
            cameraOpen = cameraOpened
            attempt++
            if (!cameraOpen && attempt < maxAttempts) {
                delay(1.seconds)
            }
        } while (!cameraOpen && attempt < maxAttempts)

        if (cameraOpen) {
            CameraLog.i("camera open and start success", TAG)
            emitEvent(CameraEvent.Opened(mode))
        } else {
            CameraLog.e("critical error on camera opened", TAG)
            emitEvent(CameraEvent.Failed(CameraErrorCode.FAILED_OPEN))
            // A failed open closes the state machine without waiting, unlike closeCamera.
            closeCameraState()
        }
    }

    private suspend fun awaitCameraOpen(
        cameraSurfaceView: AutoFitSurfaceView,
        cameraSurface: Surface
    ): Boolean {
        // Opening counts as a success only if OPENED is observed and still holds on the recheck.
        // Starting likewise needs STARTED observed, STARTED still current and no ERROR.
        return withContext(cameraHolder.ioDispatcher) {
            stateMachine.open(cameraSurfaceView, cameraSurface)
            if (!awaitState(CameraState.OPENED) || !isCameraOpenedState) {
                return@withContext false
            }
            stateMachine.start()
            awaitState(CameraState.STARTED) && isCameraStartedState && !isCameraErrorState
        }
    }

    /**
     * Runs on the caller's thread and can block for up to 800 ms. The early returns for STOPPED or
     * CLOSED clear cameraOpen without emitting any event.
     */
    fun stopCamera() {
        if (isCameraStoppedState) {
            CameraLog.d( "camera is already stopped", TAG)
            cameraOpen = false
            return
        }

        if (isCameraClosedState) {
            CameraLog.d( "camera is already stopped", TAG)
            cameraOpen = false
            return
        }

        CameraLog.i( "stopCamera()", TAG)
        // Cancelling first keeps the retry loop from reopening the camera while it is being
        // stopped.
        openJob?.cancel()

        // The stopped check is repeated because a stop may have landed after the first check. If
        // another callback now holds the surface, nothing is stopped and cameraOpen keeps its
        // value.
        if (isCameraStoppedState || !surfaceOwner.holdsCallback(cameraSurfaceCallback)) {
            CameraLog.d( "Surface ownership has changed. Should not stopCamera()", TAG)
            return
        }

        stateMachine.stopCamera()
        CameraLog.d( "stopCamera() waiting for camera stopped callback...", TAG)
        // The condition must be awaited while holding its lock. The wait's boolean result is
        // ignored; the state is re-read below instead, which also covers early wakeups.
        stateMachine.lock().withLock {
            stateMachine
                .stoppedCondition()
                .await(800, TimeUnit.MILLISECONDS)
        }
        // A stop that completes after the 800 ms wait is still reported as FAILED_STOP.
        if (isCameraStoppedState){
            CameraLog.i( "stopCamera() Successfully", TAG)
            emitEvent(CameraEvent.Stopped)
        } else {
            CameraLog.e( "stopCamera() wait failed", TAG)
            emitEvent(CameraEvent.Failed(CameraErrorCode.FAILED_STOP))
            if (isCameraErrorState) {
                CameraLog.e("stopCamera() in error state", TAG)
            }
        }

        cameraOpen = false
    }

    /**
     * Cancels any pending open, then stops and closes the camera, blocking for up to about 1.6 s.
     */
    fun releaseCamera() {
        stopRequested.set(true)
        openJob?.cancel()
        closeCamera()
    }

    fun releaseSurface() {
        surfaceOwner.release(cameraSurfaceCallback)
        cameraSurfaceCallback = null
    }

    /**
     * Closes without waiting and emits nothing.
     */
    private fun closeCameraState() {
        openJob?.cancel()
        closeRequested.set(true)
        stateMachine.close()
    }

    /**
     * Stops the camera first, which can itself emit Stopped or FAILED_STOP, then waits up to 800
     * ms for CLOSED.
     */
    private fun closeCamera() {
        if (isCameraClosedState) {
            CameraLog.d( "camera is already closed", TAG)
            stopRequested.set(false)
            cameraOpen = false
            return
        }

        stopCamera()
        CameraLog.i( "closeCamera()", TAG)
        if (!isCameraClosedState) {
            stateMachine.closeCamera()
            CameraLog.d( "closeCamera() waiting for camera closed callback...", TAG)
            stateMachine.lock().withLock {
                stateMachine
                    .closedCondition()
                    .await(800, TimeUnit.MILLISECONDS)
            }
        }
        if (isCameraClosedState){
            CameraLog.i( "closeCamera() Successfully", TAG)
        } else{
            CameraLog.e( "closeCamera() wait failed", TAG)
            emitEvent(CameraEvent.Failed(CameraErrorCode.FAILED_CLOSE))
            if (isCameraErrorState) {
                CameraLog.e("closeCamera() in error state", TAG)
            }
        }

        // The callback is detached and cleared whether or not the close succeeded.
        surfaceOwner.removeCallback(cameraSurfaceCallback)
        cameraSurfaceCallback = null
        stopRequested.set(false)
    }

    // Polls the camera state every 50 ms until it matches or the timeout elapses.
    private suspend fun awaitState(state: CameraState, timeoutMs: Int = 400): Boolean {
        // The first check returns immediately without delaying. With the default 400 ms, checks
        // happen at 0, 50 and so on up to 350 ms, and false comes back after eight delays. Elapsed
        // counts only the delays, not time spent checking.
        if (stateMachine.state().value == state) {
            return true
        }
        val step = 50L
        var elapsed = 0L
        while (elapsed < timeoutMs) {
            if (stateMachine.state().value == state) {
                return true
            }
            delay(step)
            elapsed += step
        }
        return false
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    /**
     * Can be stale if the state machine changes on its own after an open.
     */
    fun isCameraOpen(): Boolean {
        return cameraOpen
    }

    fun eventsFlow(): SharedFlow<CameraEvent> {
        return eventFlow
    }

    private fun emitEvent(event: CameraEvent) {
        // Each event gets its own coroutine, so non-suspending paths like stopCamera can emit, and
        // any suspension in emit happens off the caller.
        lifecycleOwner.lifecycleScope.launch(cameraHolder.ioDispatcher) {
            mutableEvents.emit(event)
        }
    }

    private fun resolveSurfaceSize(quality: CameraQuality, mode: CameraMode): Size {
        // STANDARD sizes are all 4:3, e.g. 3200/2400, and WIDE sizes are all 16:9, e.g. 3840/2160.
        return when (mode) {
            CameraMode.STANDARD -> when (quality) {
                CameraQuality.HIGH -> Size(3200, 2400)
                CameraQuality.MEDIUM -> Size(1920, 1440)
                CameraQuality.LOW -> Size(1280, 960)
            }
            CameraMode.WIDE -> when (quality) {
                CameraQuality.HIGH -> Size(3840, 2160)
                CameraQuality.MEDIUM -> Size(1920, 1080)
                CameraQuality.LOW -> Size(1280, 720)
            }
        }
    }

    /**
     * Each predicate reads the current state value on every access, so two checks in a row can
     * disagree if the state changes between them.
     */
    private val isCameraOpenedState: Boolean
        get() = stateMachine.state().value == CameraState.OPENED

    private val isCameraStoppedState: Boolean
        get() = stateMachine.state().value == CameraState.STOPPED

    private val isCameraClosedState: Boolean
        get() = stateMachine.state().value == CameraState.CLOSED

    private val isCameraStartedState: Boolean
        get() = stateMachine.state().value == CameraState.STARTED

    private val isCameraErrorState: Boolean
        get() = stateMachine.state().value == CameraState.ERROR

    companion object {
        /**
         * Built once when the class is loaded and shared by every log call.
         */
        val TAG = String.format("[MT SDK-%s]", "camera-log")
    }
}
