package o

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlinx.coroutines.flow.FlowCollector

class StringCollector<T>(private val collector: FlowCollector<String?>, private val networkCache: NetworkCache) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val text = value as String?
        val cipher = NetworkCache.cipherOf(networkCache)
        // The cipher method is resolved reflectively once and cached by id.
        val decoded = try {
            var method = ReflectionCache.methods[-1592133733]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    -1 - MotionEvent.axisFromString(""),
                    16 - View.getDefaultSize(0, 0),
                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                ReflectionCache.methods[-1592133733] = method
            }
            (method as Method).invoke(cipher, text)
        } catch (e: Throwable) {
            // Unwraps one level of cause, so callers see the cipher's exception rather than the
            // reflection wrapper.
            throw e.cause ?: e
        }
        // Reached only after decoding succeeds, so a failure ends collection without forwarding
        // anything.
        collector.emit(decoded as String?)
    }
}
