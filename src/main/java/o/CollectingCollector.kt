/*
 * Wraps a downstream collector. Each emitted value is cast to ChannelStore and asked for the token
 * of the named channel. When a token exists, it is passed to a reflectively invoked one-string
 * method on the companion's target. The call's result, or null when there is no token, is emitted
 * downstream.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

public class CollectingCollector<T>(
    private val collector: FlowCollector<T>,
    private val channelName: String,
    private val companion: LoginClient.Companion
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?){
        // A value that is not a ChannelStore fails this cast with ClassCastException.
        val token = (value as ChannelStore).tokenFor(ChannelKeys.channelFor(channelName))
        val result = token?.let {
            val instance = LoginClient.Companion.targetOf(companion)
            // The "INotificationSideChannel" method is looked up reflectively once and cached by id.
            try {
                var method = ReflectionCache.methods.get(189131037)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val classIndex = 17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                    val classKey = (Color.rgb(0, 0, 0) + 16777216).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.classFor(
                        classIndex,
                        classKey,
                        if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                    ) as Class<*>).getMethod("INotificationSideChannel", String::class.java)
                    // Later emits reuse this cached Method and skip the class lookup.
                    ReflectionCache.methods.put(189131037, method)
                }
                (method as Method).invoke(instance, it)
            } catch (exception: Throwable) {
                throw exception.cause ?: exception
            }
        }
        collector.emit(result as T)
    }
}
