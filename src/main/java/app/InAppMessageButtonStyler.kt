/*
 * Styles in-app message buttons. applyStyles pairs each view with the settings entry at the same
 * index, hides views that have no entry, and sends Button views to applyButtonStyle.
 * applyButtonStyle sets the text, content description and text color. It then asks
 * createButtonBackground for two backgrounds, one with the focused stroke width and one with the
 * normal width, and puts them in a StateListDrawable. createButtonBackground loads the background
 * resource through loadDrawable and edits its inner gradient layer.
 */
package app

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.Button
import com.appboy.ui.R

object InAppMessageButtonStyler {
    /**
     * Styles every view that is a [Button] with its matching settings; views without settings are hidden.
     */
    @JvmStatic
    fun applyStyles(buttons: List<View>, buttonsList: List<ButtonSettings>) {
        for (i in buttons.indices) {
            val button = buttons[i]
            // Both stroke widths are read from each view's own resources, before the size check,
            // so hidden views also trigger these lookups.
            val normalWidth = button.context.resources.getDimensionPixelSize(R.dimen.com_braze_inappmessage_button_border_stroke)
            val focusedWidth = button.context.resources.getDimensionPixelSize(R.dimen.com_braze_inappmessage_button_border_stroke_focused)
            // With 3 views and 2 settings, index 2 fails this check and that view becomes GONE.
            if (buttonsList.size <= i) {
                button.visibility = View.GONE
                continue
            }
            val buttonSettings = buttonsList[i]
            (button as? Button)?.let {
                applyButtonStyle(it, buttonSettings, normalWidth, focusedWidth)
            }
        }
    }

    @JvmStatic
    fun applyButtonStyle(button: Button, message: ButtonSettings, normalStrokeWidth: Int, focusedStrokeWidth: Int) {
        button.text = message.text()
        button.contentDescription = message.text()
        TextViewStyles.applyTextColor(
            button,
            ButtonSettings.textColorOf(arrayOf<Any>(message), 942082993, -942082992, System.identityHashCode(message)) as Int
        )
        val stateListDrawable = StateListDrawable()
        // Clearing the animator leaves the drawable states as the only thing that changes the
        // button's look.
        button.stateListAnimator = null
        val defaultBackground = createButtonBackground(button.context, message, normalStrokeWidth, focusedStrokeWidth, false)
        val focusedBackground = createButtonBackground(button.context, message, normalStrokeWidth, focusedStrokeWidth, true)
        // StateListDrawable uses the first state that matches. Focused is added before enabled,
        // because a focused button is usually also enabled and would otherwise get the normal
        // stroke.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), focusedBackground)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), defaultBackground)
        button.background = stateListDrawable
    }

    @JvmStatic
    fun loadDrawable(context: Context, resId: Int): Drawable {
        return context.resources.getDrawable(resId)
    }

    @JvmStatic
    fun createButtonBackground(context: Context, message: ButtonSettings, normalStrokeWidth: Int, focusedStrokeWidth: Int, focused: Boolean): Drawable {
        val backgroundShape = loadDrawable(context, R.drawable.com_braze_inappmessage_button_background)
        // mutate keeps the later stroke and color edits from spreading to other drawables loaded
        // from the same resource.
        backgroundShape.mutate()
        // Both casts throw if the resource is not a RippleDrawable or the layer is not a
        // GradientDrawable.
        val gradientDrawable = (backgroundShape as RippleDrawable).findDrawableByLayerId(R.id.com_braze_inappmessage_button_background_ripple_internal_gradient) as GradientDrawable
        gradientDrawable.setStroke(if (focused) focusedStrokeWidth else normalStrokeWidth, message.strokeWidth())
        gradientDrawable.setColor(message.fillColor())
        return backgroundShape
    }
}
