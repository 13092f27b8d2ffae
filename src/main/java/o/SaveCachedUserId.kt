/*
 * Stores a user id in preferences under a fixed key, encoding it with the NetworkCache cipher, or
 * removes the key when the id is null. The encoding method is looked up reflectively on first use
 * and then reused from ReflectionCache.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.ViewConfiguration
import java.lang.reflect.Method

internal suspend fun PreferencesEditor.saveCachedUserId(formElementText: String?, networkCache: NetworkCache) {
    val key = PreferenceKeys.keyOf("NetworkCache:CachedUserId")
    // A null id clears any stored entry instead of writing one.
    if (formElementText == null) {
        remove(key)
    } else {
        val cipher = NetworkCache.cipherOf(networkCache)
        // The cipher method is resolved reflectively once and cached by id.
        val encoded = try {
            var method = ReflectionCache.methods[1461624929]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    Drawable.resolveOpacity(0, 0),
                    16 - Color.red(0),
                    (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                ) as Class<*>).getMethod("ProtoBufTypeBuilder", String::class.java)
                ReflectionCache.methods[1461624929] = method
            }
            (method as Method).invoke(cipher, formElementText)
        } catch (e: Throwable) {
            // Unwraps one level of cause, so an InvocationTargetException from Method.invoke
            // surfaces as the cipher's own exception.
            throw e.cause ?: e
        }
        set(key, encoded)
    }
}
