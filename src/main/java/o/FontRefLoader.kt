/*
 * Loads the Typeface for a font reference's resource id through Resources.getFont.
 */
package o

import android.content.Context
import android.graphics.Typeface

object FontRefLoader {
    fun loadFont(context: Context, fontRef: FontRef): Typeface {
        return context.resources.getFont(fontRef.resId())
    }
}
