/*
 * Resolves a channel from its name and reflectively calls a one-string "cancel" method on the
 * companion's target with the stored target string. It then passes the channel and that call's
 * result to the ChannelCanceller's cancelAll. The Method comes from a shared cache and is resolved
 * only when absent.
 */
package o

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

public class CancelWithChannel(
    private val channelName: String,
    private val companion: LoginClient.Companion,
    private val target: String
) {
    public suspend fun cancel(bars: ChannelCanceller) {
        val channel = ChannelKeys.channelFor(channelName)
        val instance = LoginClient.Companion.targetOf(companion)
        // The "cancel" method is looked up reflectively once and cached by id.
        val cancel = try {
            var method = ReflectionCache.methods.get(-913031009)
            if (method == null) {
                method = (ReflectionCache.classFor(
                    16 - TextUtils.getOffsetBefore("", 0),
                    View.MeasureSpec.getSize(0).toChar(),
                    ViewConfiguration.getKeyRepeatTimeout() shr 16
                ) as Class<*>).getMethod("cancel", String::class.java)
                ReflectionCache.methods.put(-913031009, method)
            }
            (method as Method).invoke(instance, target)
        } catch (exception: Throwable) {
            // Rethrows the underlying cause when there is one, so errors raised inside the invoked
            // method surface instead of the reflection wrapper.
            throw exception.cause ?: exception
        }
        bars.cancelAll(channel, cancel)
    }
}
