/*
 * Loads a resource font as a Typeface. The suspending form runs the synchronous load on the IO
 * dispatcher. The synchronous form uses an API 26+ loader, or ResourcesCompat on older versions,
 * and throws if that returns null.
 */
package o

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ResourceFontSpec.loadFontAsync(context: Context): Typeface {
    return loadFontInBackground(context)
}

fun ResourceFontSpec.loadFont(context: Context): Typeface {
    return loadFontSync(context)
}

private fun ResourceFontSpec.loadFontSync(context: Context): Typeface {
    return if (Build.VERSION.SDK_INT >= 26) {
        TypefaceApi26Loader.loadResource(context, this)
    } else {
        ResourcesCompat.getFont(context, resId)!!
    }
}

private suspend fun ResourceFontSpec.loadFontInBackground(context: Context): Typeface {
    return withContext(Dispatchers.IO) { loadFont(context) }
}
