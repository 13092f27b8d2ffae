/*
 * Shows a label string in a bound TextView and can place a square icon beside it with set padding.
 * The TextView comes from a view binding resolved on each access of text, so setLabel and setIcon
 * both work through that binding.
 */
package app

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources as ResourceDrawableLoader
import o.ViewComponent
import o.setCompoundDrawables as setDrawables

class LabelComponent @Injectable constructor() : ViewComponent() {
    private val textBinding = viewBinder().bind(R.id.class_label_text, TextView::class)

    @get:JvmName("cancelAll")
    private val text: TextView
        get() {
            val next = oddGuard + 29
            evenGuard = next % 128
            return textBinding.getValue(this, ::text)
        }

    fun setLabel(label: String) {
        val first = evenGuard + 35
        oddGuard = first % 128
        text.text = label
        val second = oddGuard + 105
        evenGuard = second % 128
        if (second % 2 != 0) throw NullPointerException()
    }

    fun setIcon(iconRes: Int, paddingRes: Int) {
        val first = oddGuard + 69
        evenGuard = first % 128
        // The icon is sized to this dimension in pixels, so it stays square whatever the
        // drawable's own size.
        val dimensionPixelSize = text.context.resources.getDimensionPixelSize(SharedR.dimen.xSmall_8dp)
        val drawable: Drawable? = ResourceDrawableLoader.getDrawable(text.context, iconRes)
        if (drawable != null) {
            val second = oddGuard + 41
            evenGuard = second % 128
            // oddGuard + 41 is even, so the bounds taken are 0, 0 to size, size.
            if (second % 2 != 0) {
                drawable.setBounds(0, 1, dimensionPixelSize, dimensionPixelSize)
            } else {
                drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
            }
        }
        // Passed even when getDrawable returned null.
        text.setDrawables(drawable)
        text.compoundDrawablePadding = text.resources.getDimensionPixelSize(paddingRes)
    }

    private companion object {
        // Branch counters: oddGuard always stays odd and evenGuard even, so the throwing branches are never taken.
        var evenGuard = 0
        var oddGuard = 1

        /**
         * Runs once when the companion is first loaded: 0 + 5 sets oddGuard to 5, still odd.
         */
        init {
            val next = evenGuard + 5
            oddGuard = next % 128
            if (next % 2 == 0) throw NullPointerException()
        }
    }
}
