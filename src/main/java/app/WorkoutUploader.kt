/*
 * Sends workout cancel and end requests on a background coroutine scope, logging failures instead
 * of throwing them. Each method returns once its coroutine is launched. After the request, whether
 * it succeeded or failed, the cancel path notifies the watch callbacks and the end path releases
 * the auth token for the id.
 */
package app

import com.raltabex.dto.EndWorkoutPostBody
import com.raltabex.dto.FinalPacket
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber

internal class WorkoutUploader @Inject constructor(
    private val uploadApi: UploadApi,
    private val scope: UploadScope,
    private val contextProvider: ContextProvider,
    private val paramsProvider: RequestParamsProvider,
    private val authToken: AuthTokenStore,
    private val watchCallbacks: WatchMessageCallbacks
) {
    fun cancelUpload(id: String) {
        // Runs in the provided coroutine context; the caller never waits for the network result.
        scope.launch(contextProvider.context()) {
            runCatching {
                // The request goes out only when execute() runs, and its response is not
                // inspected.
                val response = uploadApi.requestCancel(id, paramsProvider.current())
                response.execute()
            }.onFailure { Timber.e(it) }
                // Reached after success or a logged failure, so the watch hears the cancel is done
                // either way.
                watchCallbacks.notifyDone()
        }
    }

    fun sendFinal(
        id: String,
        timeCompleted: Long,
        finalPacket: FinalPacket
    ) {
        scope.launch(contextProvider.context()) {
            runCatching {
                // Any exception here is caught, and only its message is logged, unlike the cancel
                // path, which logs the full throwable.
                uploadApi.upload(
                    id,
                    EndWorkoutPostBody(timeCompleted, finalPacket)
                )
            }.onFailure { Timber.e(it.message) }


            // Runs whether or not the upload failed.
            authToken.release(id)


        }
    }


}
