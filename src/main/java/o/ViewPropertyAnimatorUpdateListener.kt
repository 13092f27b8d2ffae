/*
 * Styles in-app message views by setting bitmaps, text and background colors, icon-font glyphs,
 * text gravity and margins on the views it is given. applyIconFont loads the icon typeface, then
 * writes the text and color. It then either tints an existing background or sets a plain color.
 * tintBackground in turn reaches into a LayerDrawable's first layer when that layer is a
 * GradientDrawable. Color filters go through tintDrawable, which picks the blend-mode API by
 * Android version, and none of the static methods share any state.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

object ViewPropertyAnimatorUpdateListener {

    @JvmStatic
    fun setImageBitmapIfPresent(bitmap: Bitmap?, imageView: ImageView) {
        bitmap?.let { imageView.setImageBitmap(it) }
    }

    @JvmStatic
    fun applyIconFont(
        context: Context,
        text: String?,
        textColor: Int,
        backgroundColor: Int,
        textView: TextView
    ) {
        // A null text leaves the view untouched, and the typeface is loaded from assets again on
        // every call.
        if (text != null) {
            try {
                val iconFontTypeface =
                    Typeface.createFromAsset(context.assets, "fontawesome-webfont.ttf")
                textView.typeface = iconFontTypeface
            } catch (e: Exception) {
                with(UNumbersKt) {
                    this@ViewPropertyAnimatorUpdateListener.setIconSize(UNumbersKt.setIconSize.E, e) {
                        "Caught exception setting icon typeface. Not rendering icon."
                    }
                }
                // When the font fails to load, nothing else is applied, so the text and colors
                // stay as they were.
                return
            }

            textView.text = text
            applyTextColor(textView, textColor)

            // If a background already exists, change its color instead of replacing it.
            if (textView.background != null) {
                tintBackground(textView.background, backgroundColor)
            } else {
                applyBackgroundColor(textView, backgroundColor)
            }
        }
    }

    @JvmStatic
    fun setBackgroundColorIfPresent(view: View, color: Int?) {
        color?.let {
            view.setBackgroundColor(it)
        }
    }

    @JvmStatic
    fun applyTextColor(textView: TextView, color: Int) {
        textView.setTextColor(color)
    }

    @JvmStatic
    fun applyBackgroundColor(view: View, color: Int) {
        view.setBackgroundColor(color)
    }

    @JvmStatic
    fun applyBackgroundAlpha(view: View, color: Int) {
        // Expects the view to have a non-null background, and the color's own alpha becomes the
        // drawable alpha, so 0x80FF0000 tints red with alpha 128.
        tintDrawable(view.background, color)
        view.background.alpha = Color.alpha(color)
    }

    @JvmStatic
    fun tintBackground(drawable: Drawable, color: Int) {
        if (drawable is LayerDrawable) {
            // Only layer 0 is recolored here, and only when it is a GradientDrawable; otherwise a
            // message is passed to setIconSize instead.
            when {
                (drawable.numberOfLayers > 0 && drawable.getDrawable(0) is GradientDrawable) -> {
                    tintBackground(drawable.getDrawable(0), color)
                }
                else -> with(UNumbersKt) {
                    this@ViewPropertyAnimatorUpdateListener.setIconSize { "LayerDrawable for button background did not have the expected number of layers or the 0th layer was not a GradientDrawable." }
                }
            }
        }

        // A LayerDrawable is not a GradientDrawable, so after the branch above it also gets a
        // SRC_ATOP filter over all of its layers.
        if (drawable is GradientDrawable) {
            drawable.setColor(color)
        } else {
            tintDrawable(drawable, color)
        }
    }

    @JvmStatic
    fun zeroLayoutMargins(textView: TextView?, otherView: TextView?) {
        // Runs only when there is no second view, and the new params copy width and height but no
        // other LinearLayout settings such as weight.
        if (otherView == null && textView != null) {
            val newLayoutParams =
                LinearLayout.LayoutParams(
                    textView.layoutParams.width,
                    textView.layoutParams.height
                )
            newLayoutParams.setMargins(0, 0, 0, 0)
            textView.layoutParams = newLayoutParams
        }
    }

    @JvmStatic
    fun onBackIntercepted() {
        with(UNumbersKt) {
            this@ViewPropertyAnimatorUpdateListener.setIconSize { "Back button intercepted by in-app message view, closing in-app message." }
        }
        SimpleTypeImpl.accessgetALLcp().BuiltInFictitiousFunctionClassFactory(true)
    }

    @JvmStatic
    fun setTextGravity(textView: TextView, alignment: TablesTransformedTable1) {
        // Alignments other than START, END and CENTER leave the current gravity unchanged.
        when (alignment) {
            TablesTransformedTable1.START -> textView.gravity = Gravity.START
            TablesTransformedTable1.END -> textView.gravity = Gravity.END
            TablesTransformedTable1.CENTER -> textView.gravity = Gravity.CENTER
            else -> {}
        }
    }

    private fun tintDrawable(drawable: Drawable, color: Int) {
        when {
            // SRC_ATOP paints the color only where the drawable is opaque, keeping its shape;
            // Android Q and later use BlendModeColorFilter, and older versions use the PorterDuff
            // overload.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
            else -> drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }
}
