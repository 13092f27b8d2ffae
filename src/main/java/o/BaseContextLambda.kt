/*
 * Unwraps one layer of a Context: a ContextWrapper yields its base context, and any other Context
 * yields null.
 */
package o

import android.content.Context
import android.content.ContextWrapper
import kotlin.jvm.internal.Lambda

internal object BaseContextLambda : Lambda<Context?>(1), Function1<Context, Context?> {
    override fun invoke(context: Context): Context? {
        return getBaseContext(context)
    }

    fun getBaseContext(context: Context): Context? {
        return (context as? ContextWrapper)?.baseContext
    }
}
