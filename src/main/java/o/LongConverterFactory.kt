/*
 * Builds a LongConverter as a ValueList from three parts: TokenLines made from the held Context,
 * the scope's JsonHelper, and an object created through a no-argument constructor found by
 * reflection. The constructor is looked up on the first call and kept in ClassLookup.cache, so
 * later calls skip the class resolution.
 */
package o

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.calmevan.network.http.serialization.JsonHelper
import java.lang.reflect.Constructor
import runtime.ClassLookup

class LongConverterFactory(
    private val context: Context
) : Function2<Scope, ParametersHolder, LongConverter> {
    override fun invoke(scope: Scope, params: ParametersHolder): LongConverter {
        return create(scope, params)
    }

    fun create(scope: Scope, params: ParametersHolder): LongConverter {
        val lines = TokenLines.create(context)
        val helper = scope.get<JsonHelper>(JsonHelper::class, null, null)
        ValueList.Companion
        // Creates an instance of a class resolved at runtime; its constructor is cached
        val instance: Any = try {
            // On a cache hit the stored constructor is reused; on a miss the class is resolved,
            // its declared no-argument constructor is fetched and stored under the same key.
            var constructor = ClassLookup.cache.get(1848126305)
            if (constructor == null) {
                constructor = (ClassLookup.resolveClass(16 - (ViewConfiguration.getWindowTouchSlop() shr 8), TextUtils.getTrimmedLength("").toChar(), KeyEvent.getMaxKeyCode() shr 16) as Class<*>).getDeclaredConstructor()
                ClassLookup.cache.put(1848126305, constructor)
            }
            (constructor as Constructor<*>).newInstance()
        } catch (e: Throwable) {
            // If the throwable has a cause, that cause is rethrown instead, so an exception thrown
            // inside the constructor reaches callers without its reflective wrapper.
            throw e.cause ?: e
        }
        return ValueList(lines, helper, instance)
    }
}
