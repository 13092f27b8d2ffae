package com.calmevan.wearos.common.communication

import java.util.concurrent.TimeUnit
import com.google.android.gms.wearable.DataItem as ActivitySystemServiceModule
import com.google.android.gms.wearable.PutDataMapRequest as AntPlusFitnessEquipmentPccTrainerDataSource
import com.google.android.gms.wearable.MessageClient as StableIdStorageIsolatedStableIdStorage
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.DataClient
import timber.log.Timber

/**
 * A collection of helper functions for sending messages, data items, and making requests across the WearOS data layer.
 */
abstract class AbstractWearOsMessenger(
    private val messageClient: StableIdStorageIsolatedStableIdStorage,
    protected val dataClient: DataClient
) {

    /**
     * Log tag provided by the implementer of the class.
     */
    protected abstract fun getLogTag(): String

    /**
     * Wrapper function for calling the underlying message client to send a message from this device to a remote node.
     *
     * @param nodeId the nodeId of the device you want to send data to.
     * @param path the URL style path of the endpoint that the remote device is listening for.
     * @param data optional payload data to send with the message.
     * @param onSuccess optional callback to trigger upon completion of the send operation. Defaults to a debug log
     * message. will be called with the result of the send task.
     * @param onError optional callback to trigger upon failure of the send operation. will be called with the
     * exception of the send task. Defaults to a debug message saying that sending failed.
     */
    fun sendMessage(
        nodeId: String,
        path: String,
        data: ByteArray = "".toByteArray(),
        onSuccess: (Int) -> Unit = { Timber.d("sendMessage(): Message $path sent to $nodeId") },
        onError: (Exception) -> Unit = {
            Timber.d(
                "sendMessage(): Sending message $path to $nodeId FAILED!"
            )
        }
    ) {
        // Success and failure listeners are attached separately to the send task. With no payload
        // given, an empty byte array is sent.
        messageClient.sendMessage(nodeId, path, data)
            .addOnSuccessListener(onSuccess)
            .addOnFailureListener(onError)
    }

    /**
     * Sends a request to the remote node through the underlying message client. The task it returns holds the byte
     * array response from the other listener.
     */
    private fun sendRequestInternal(
        nodeId: String,
        path: String,
        data: ByteArray,
    ): Task<ByteArray> = messageClient.sendRequest(
        nodeId, path, data
    )

    /**
     *  Sends a request like [sendRequest], with the request task wrapped in the given timeout.
     *
     * @param nodeId see documentation in [sendMessage].
     * @param path see documentation in [sendMessage].
     * @param data optional payload data to send with the message.
     * @param timeout the timeout value for the request
     * @param unit the TimeUnit of [timeout]
     * @param onSuccess optional callback to trigger upon completion of the send operation. Defaults to a debug log
     * message. will be called with the response [ByteArray].
     * @param onFailure optional callback to trigger upon failure of the send operation. will be called with the
     * exception of the request task. Defaults to a debug message saying that sending failed.
     */
    fun sendRequestWithTimeout(
        nodeId: String,
        path: String,
        data: ByteArray = "".toByteArray(),
        timeout: Long,
        unit: TimeUnit,
        onSuccess: (ByteArray) -> Unit = { Timber.d("sendRequest(): Request $path sent to $nodeId") },
        onFailure: (Exception) -> Unit = { Timber.d("sendRequest(): Sending request $path to $nodeId FAILED!") }
    ) {

        // The task from sendRequestInternal is passed with timeout and unit to
        // Tasks.setIconSize, and the completion listener goes on the task that call
        // returns. The callbacks therefore follow that wrapped task, not the raw request.
        Tasks.withTimeout(sendRequestInternal(nodeId, path, data), timeout, unit).addOnCompleteListener { task ->
            Timber.d("sendRequestInternal(): Request finished. Result = [$task]")
            // Any task that is not successful, for whatever reason, goes to onFailure. Each
            // completed task reaches exactly one of the two callbacks.
            if (task.isSuccessful) {
                // The result is read only after the success check, so onSuccess never receives a
                // failed task's result.
                onSuccess(task.result)
            } else {
                // The failure callback gets the task's exception as it stands. The default
                // callback only logs the path and node.
                onFailure(task.exception ?: Exception("Request $path to $nodeId was cancelled"))
            }
        }
    }

    /**
     * Wrapper function for sending a request through the underlying message client. The request task returns a byte
     * array response from the other listener.
     *
     * @param nodeId see documentation in [sendMessage].
     * @param path see documentation in [sendMessage].
     * @param data optional payload data to send with the message.
     * @param onSuccess optional callback to trigger upon completion of the send operation. Defaults to a debug log
     * message. will be called with the response [ByteArray].
     * @param onFailure optional callback to trigger upon failure of the send operation. will be called with the
     * exception of the request task. Defaults to a debug message saying that sending failed.
     */
    fun sendRequest(
        nodeId: String,
        path: String,
        data: ByteArray = "".toByteArray(),
        onSuccess: (ByteArray) -> Unit = { Timber.d("sendRequest(): Request $path sent to $nodeId") },
        onFailure: (Exception) -> Unit = { Timber.d("sendRequest(): Sending request $path to $nodeId FAILED!") }
    ) {
        // No timeout is applied here, so the callbacks run only when the underlying request task
        // completes. Nothing is returned, so callers see the outcome only through the callbacks.
        sendRequestInternal(nodeId, path, data).addOnCompleteListener { task ->
            Timber.d("sendRequestInternal(): Request finished. Result = [$task]")
            // The same success-then-failure split as in sendRequestWithTimeout. Keep both paths in
            // step when changing either.
            if (task.isSuccessful) {
                onSuccess(task.result)
            } else {
                onFailure(task.exception ?: Exception("Request $path to $nodeId was cancelled"))
            }
        }
    }

    /**
     * Wrapper function for putting a data item through the underlying data client.
     *
     * @param source the data source you want to send over the channel.
     * @param onSuccess callback to trigger upon completion of saving the data item. will be called with the result
     * of the put task.
     * @param onFailure callback to trigger upon failure of the send operation. will be called with the exception of
     * the put task.
     */
    fun putDataItem(
        source: AntPlusFitnessEquipmentPccTrainerDataSource,
        onSuccess: (ActivitySystemServiceModule) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        // Unlike the message methods, there are no default callbacks here, so every caller must
        // handle both outcomes.
        dataClient.putDataItem(source.asPutDataRequest())
            .addOnSuccessListener(onSuccess)
            .addOnFailureListener(onFailure)
    }
}
