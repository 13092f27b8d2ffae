/*
 * Sealed font spec with an optional loader that makes a Typeface either synchronously or by
 * suspending; only FontHolder can set it.
 */
package o

import android.content.Context
import android.graphics.Typeface

sealed class FontHolder : FontSpec {
    var fontLoader: FontLoader? = null
        private set

    interface FontLoader {
        fun loadSync(context: Context, holder: FontHolder): Typeface

        suspend fun loadAsync(context: Context, holder: FontHolder): Typeface
    }
}
