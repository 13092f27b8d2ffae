package shared

import android.view.View

/**
 * The scale and alpha a view takes at rest and while it has focus (TV screens, where the D-pad
 * moves focus between buttons). [applyFocusEffect] keeps them applied as the view's focus changes.
 */
class FocusEffect {
    private var scale = 1f
    private var alpha = 1f
    private var focusedScale = 1f

    fun setScale(scale: Float) {
        this.scale = scale
    }

    fun setAlpha(alpha: Float) {
        this.alpha = alpha
    }

    fun setFocusedScale(scale: Float) {
        focusedScale = scale
    }

    internal fun applyTo(view: View, focused: Boolean) {
        val target = if (focused) focusedScale else scale
        view.animate().scaleX(target).scaleY(target).alpha(alpha).start()
    }
}

/**
 * Configures a [FocusEffect] and applies it now and on each focus change; a focus listener set
 * before still hears the changes.
 */
fun View.applyFocusEffect(configure: (FocusEffect) -> Unit) {
    val effect = FocusEffect().also(configure)
    val previous = onFocusChangeListener
    effect.applyTo(this, hasFocus())
    onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        previous?.onFocusChange(view, hasFocus)
        effect.applyTo(view, hasFocus)
    }
}
