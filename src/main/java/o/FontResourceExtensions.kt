package o

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Wrapper function for a suspending process for getting a Font typeface. If the suspending call is desired, call this
 * function. If the suspending call cannot be made, call the [getFontBlocking] function.
 */
suspend fun FontResource.getFontSuspending(context: Context): Typeface = fetchFontSuspending(context)

/**
 * Wrapper function for a blocking process for getting a Font typeface. If the suspending call is desired, call the
 * [getFontSuspending] function.
 */
fun FontResource.getFontBlocking(context: Context): Typeface = fetchFont(context)

/**
 * Returns the font typeface.
 */
private fun FontResource.fetchFont(context: Context): Typeface = ResourcesCompat.getFont(context, this.fontResId())!!

/**
 * Get the font with a suspending call. The [ResourcesCompat.getFont] call takes a [ResourcesCompat.FontCallback] that,
 * when the font is retrieved, calls onFontRetrieved. If the typeface is not obtained, it calls onFontRetrievalFailed.
 *
 * [suspendCancellableCoroutine] will suspend until it is completed or canceled. When the continuation is resumed
 * with the typeface or canceled with an exception, the suspending function will either return or throw an
 * exception.
 */
private suspend fun FontResource.fetchFontSuspending(context: Context): Typeface = suspendCancellableCoroutine { continuation ->
    ResourcesCompat.getFont(context, this.fontResId(), object : ResourcesCompat.FontCallback() {
        // Only one of the two callbacks resumes the continuation, so it completes exactly once.
        override fun onFontRetrieved(typeface: Typeface) {
            continuation.resume(value = typeface)
        }

        // Cancelling with a cause makes the caller fail instead of staying suspended forever when
        // the font cannot load.
        override fun onFontRetrievalFailed(reason: Int) {
            // The message carries the resource and the numeric reason code for diagnosis.
            continuation.cancel(cause = IllegalStateException("Unable to load font ${this@fetchFontSuspending} (reason=$reason)"))
        }
    }, null)
}
