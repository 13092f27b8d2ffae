/*
 * Helpers that read group and download state and classify failures. totalCount uses isActive, so a
 * product is formed only when both counts are positive. buildPreloadRequest copies a request onto
 * a new URI and key. The error tests feed isNetworkFailure, which any single match makes true, and
 * isNetworkFailureChain runs it on an error and its immediate cause.
 */
package o

import android.net.Uri
import com.calmevan.network.http.exception.ParsedHttpException
import com.calmevan.preload.StreamLimitReachedException
import java.net.ProtocolException
import kotlin.text.substringAfterLast

fun isActive(s: GroupName): Boolean = s.sessionToken > 0 && s.limit > 0

/**
 * For example, sessionToken 3 and limit 4 give 12, while a zero or negative value in either gives
 * 0.
 */
fun totalCount(s: GroupName): Int = if (!(isActive(s))) {
    0
} else {
    s.sessionToken * s.limit
}

/**
 * Name of download state
 */
fun stateName(state: Download): String {
    // Code 6, negative codes and codes above 7 fall through to the else label.
    return when (state.state) {
        0 -> "STATE_QUEUED"
        1 -> "STATE_STOPPED"
        2 -> "STATE_DOWNLOADING"
        3 -> "STATE_COMPLETED"
        4 -> "STATE_FAILED"
        7 -> "STATE_RESTARTING"
        5 -> "STATE_REMOVING"
        else -> "Unknown state: ${state.state}"
    }
}

fun downloadId(download: Download): String = download.info.id

/**
 * Part of the download id after its last "-", or the whole id when it has none
 */
fun downloadIdSuffix(download: Download): String {
    return downloadId(download)
        .substringAfterLast("-")
}

fun buildPreloadRequest(value: PreloadRequest, url: Uri, preload: String): PreloadRequest {
    // Every field is copied from value except the URI and key, which come from the arguments.
    return PreloadRequest.Builder()
        .setUri(url)
        .setUriPositionOffset(value.uriPositionOffset)
        .setHttpMethod(value.httpMethod)
        .setHttpBody(value.httpBody)
        .setHttpRequestHeaders(value.httpRequestHeaders)
        .setPosition(value.position)
        .setLength(value.length)
        .setKey(preload)
        .setFlags(value.flags)
        .setCustomData(value.customData)
        .build()
}

fun hasErrorCode3032(throwable: Throwable): Boolean {
    return throwable is ParsedHttpException &&
        throwable.errorResponse()?.errorCode == 3032
}

fun isUnexpectedEndOfStream(throwable: Throwable): Boolean {
    return throwable is ProtocolException &&
        throwable.message == "unexpected end of stream"
}

private fun isNetworkFailure(throwable: Throwable?): Boolean {
    // A null throwable yields false, since each branch needs either a non-null value or an
    // instance match.
    return (throwable != null && hasErrorCode3032(throwable)) ||
        throwable is StreamLimitReachedException ||
        (throwable != null && isUnexpectedEndOfStream(throwable)) ||
        (throwable != null && isTransientFailure(throwable))
}

fun isNetworkFailureChain(throwable: Throwable?): Boolean {
    // Only one level of cause is checked, so a match nested deeper in the chain is not found.
    return isNetworkFailure(throwable) ||
        isNetworkFailure(throwable?.cause)
}
