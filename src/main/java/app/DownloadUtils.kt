/*
 * Extension helpers for downloads. They check dimensions, give labels for numeric download states,
 * split request ids, copy a DataRequest with a new uri and key, and classify throwables.
 * isRetryable tests the throwable and its direct cause through isRetryableCandidate, which accepts
 * error code 3032, StreamLimitReachedException, the unexpected-end-of-stream ProtocolException, or
 * anything TransientErrors reports as transient.
 */
@file:JvmName("DownloadUtils")

package app

import android.net.Uri
import com.calmevan.network.http.exception.ParsedHttpException
import com.calmevan.preload.StreamLimitReachedException
import java.net.ProtocolException

fun Dimensions.hasPositiveSize(): Boolean =
    width > 0 && height > 0

// Falls back to 1 when either side is not positive
fun Dimensions.area(): Int {
    // A 4x3 size gives 12, while 0x5 gives 1 instead of 0.
    return if (hasPositiveSize())
        width * height else 1
}

fun DownloadRecord.stateName(): String {
    // No label exists for 6, so state 6 yields "Unknown state: 6".
    return when (state) {
        0 -> "STATE_QUEUED"
        1 -> "STATE_STOPPED"
        2 -> "STATE_DOWNLOADING"
        3 -> "STATE_COMPLETED"
        4 -> "STATE_FAILED"
        5 -> "STATE_REMOVING"
        7 -> "STATE_RESTARTING"
        else -> "Unknown state: ${state}"
    }
}

fun DownloadRecord.stateKey(): String = request.id

// Part of the request id after its last '-'
fun DownloadRecord.idSuffix(): String = stateKey().substringAfterLast("-")

fun Throwable.isUnexpectedEndOfStream(): Boolean {
    // Matches only a ProtocolException whose message is exactly this text.
    return if (this is ProtocolException && message == "unexpected end of stream") {
        true
    } else {
        false
    }
}

fun DataRequest.buildRequest(uri: Uri, key: String): DataRequest {
    // Every field is copied from the receiver except uri and key, which take the arguments.
    return DataRequest.Builder().setUri(uri).setUriPositionOffset(uriPositionOffset)
        .setHttpMethod(httpMethod).setHttpBody(httpBody)
        .setHttpRequestHeaders(httpRequestHeaders).setPosition(position)
        .setLength(length).setKey(key).setFlags(flags)
        .setCustomData(customData).build()
}

fun Throwable.hasErrorCode3032(): Boolean =
    this is ParsedHttpException && errorResponse?.errorCode == 3032

fun Throwable?.isRetryable(): Boolean {
    // Only the receiver and its immediate cause are checked. A null receiver gives false.
    return isRetryableCandidate() || this?.cause.isRetryableCandidate()
}

private fun Throwable?.isRetryableCandidate(): Boolean {
    return this != null && (hasErrorCode3032() || this is StreamLimitReachedException || isUnexpectedEndOfStream() || TransientErrors.isTransient(this))
}
