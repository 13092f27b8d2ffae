package o

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/** AppCompat's drawable reader under its renamed name (`oq0.b`). */
object oq0 {
    @JvmStatic
    fun b(context: Context, @DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
}
