/*
 * Opens the camera and starts its preview on a surface view, suspending while the controller waits
 * for each state event. If the camera is not yet open, the view is prepared and the session is
 * configured with the view's measured size. The function then awaits OPENED, starts the preview
 * and awaits STARTED. Every path after the readiness check releases the view, and the result tells
 * whether the last awaited step succeeded.
 */
package app

import android.view.Surface
import com.calmevan.repcounting.camera.AutoFitSurfaceView

suspend fun startCamera(
    view: AutoFitSurfaceView,
    controller: CameraController,
    surface: Surface
): Boolean {
    // Logger calls via dispatch pass the logger, the message and the tag in one array.
    if (!ViewChecks.isReady(view)) {
        AppLogger.dispatch(arrayOf<Any?>(AppLogger, "SurfaceView not ready", CameraController.logger), 1985675377, -1985675377, System.identityHashCode(AppLogger))
        return false
    }

    if (!controller.isCameraOpen) {
        view.prepare()

        AppLogger.dispatch(arrayOf<Any?>(AppLogger, "openCamera() with dimensions: width-${view.getMeasuredWidth()}, height-${view.getMeasuredHeight()}", CameraController.logger), 1985675377, -1985675377, System.identityHashCode(AppLogger))
        // The session gets the same measured size that the line above logged.
        controller.cameraSession.configure(surface, view.getMeasuredWidth(), view.getMeasuredHeight())

        AppLogger.info("performMizaruOpenAndStartCamera() waiting for camera opened callback...", CameraController.logger)
    }
    // Waits for the camera to report the opened state, also when it was already open.
    val cameraOpened = controller.dispatch(CameraEvent.OPENED)
    // In the error state a failed open only logs an extra line; the result is false either way.
    val isSuccessOpened = if (!cameraOpened) {
        AppLogger.error("camera opened failed!", CameraController.logger)
        if (controller.isInErrorState) {
            AppLogger.error("camera opened failed in error state!", CameraController.logger)
        }
        false
    } else {
        AppLogger.dispatch(arrayOf<Any?>(AppLogger, "camera opened successfully", CameraController.logger), 1985675377, -1985675377, System.identityHashCode(AppLogger))
        true
    }
    // A stop request takes priority over the open result, so the preview is never started and the
    // open result is returned unchanged.
    if (controller.shouldStop()) {
        view.release()
        return isSuccessOpened
    }
    if (!isSuccessOpened) {
        view.release()
        return false
    }
    AppLogger.dispatch(arrayOf<Any?>(AppLogger, "startCamera()", CameraController.logger), 1985675377, -1985675377, System.identityHashCode(AppLogger))
    controller.cameraSession.startPreview()

    // This suspends until STARTED is reported, and false means the preview did not start.
    val cameraStarted = controller.dispatch(CameraEvent.STARTED)
    val isSuccessStarted = if (!cameraStarted) {
        AppLogger.error("camera start failed!", CameraController.logger)
        if (controller.isInErrorState) {
            AppLogger.error("camera start failed in error state", CameraController.logger)
        }
        false
    } else {
        AppLogger.dispatch(arrayOf<Any?>(AppLogger, "camera start successful", CameraController.logger), 1985675377, -1985675377, System.identityHashCode(AppLogger))
        true
    }
    // The view is released whether or not the start succeeded.
    view.release()
    return isSuccessStarted
}
