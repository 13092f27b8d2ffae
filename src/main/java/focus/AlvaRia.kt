/*
 * Adds focus-driven scale and alpha animation to a View, configured by a FocusConfig that the
 * caller may adjust through a lambda. applyFocusEffects first sets the view's scale and alpha from
 * its current focus state, then gives the view an id if it has none, resolves its neighbour focus
 * ids, and installs focus, attach and key listeners. Focus changes and pressed-state changes both
 * lead to animateState, which picks the target scale and alpha and starts a property animation.
 * The key listener and the posted pressed check share one BooleanRef per call, so an animation
 * only starts when the pressed state actually flips.
 */
package focus

import android.view.KeyEvent
import android.view.View
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

internal class AlvaRia {
  companion object {
    @JvmStatic
    fun applyFocusEffects(
      targetView: View,
      tagSetup: FocusConfig = FocusConfig(),
      extensionSetup: FocusConfig.() -> Unit = {},
    ) {
      // The lambda runs on the passed config before any field is read, so its changes reach the
      // initial values and every listener below.
      extensionSetup(tagSetup)
      val tagSetup = tagSetup.copy().also {
        targetView.isFocusableInTouchMode = it.focusableInTouchMode
        if (targetView.hasFocus()) {
          targetView.scaleX = it.focusedScale
          targetView.scaleY = it.focusedScale
          targetView.alpha = it.focusedAlpha
        } else {
          targetView.scaleX = it.defaultScale
          targetView.scaleY = it.defaultScale
          targetView.alpha = it.defaultAlpha
        }
      }
      // This must run before the neighbour ids are resolved, because a stored -2 resolves to this
      // id and would otherwise become NO_ID.
      if (targetView.id == View.NO_ID) {
        targetView.id = View.generateViewId()
      }
      tagSetup.nextFocusDownId?.let { targetView.nextFocusDownId = targetView.resolveFocusId(it) }
      tagSetup.nextFocusUpId?.let { targetView.nextFocusUpId = targetView.resolveFocusId(it) }
      tagSetup.nextFocusLeftId?.let { targetView.nextFocusLeftId = targetView.resolveFocusId(it) }
      tagSetup.nextFocusRightId?.let { targetView.nextFocusRightId = targetView.resolveFocusId(it) }
      targetView.setOnFocusChangeListener { v, hasFocus ->
        applyFocusState(v!!, hasFocus, tagSetup)
      }
      if (tagSetup.requestFocusOnAttach) {
        targetView.addOnAttachStateChangeListener(object : AttachStateAdapter() {
          override fun onViewAttachedToWindow(view: View) {
            // The listener removes itself on the first attach, so focus is requested at most once
            // per call.
            view.removeOnAttachStateChangeListener(this)
            // When this global flag is set, only isShown decides and requestFocusCondition is
            // ignored.
            if (FocusPolicy.requireShownView) {
              if (view.isShown) {
                targetView.requestFocus()
              }
            } else {
              val requestFocusCheck = tagSetup.requestFocusCondition
              if (requestFocusCheck != null) {
                if (requestFocusCheck(view)) {
                  targetView.requestFocus()
                }
              } else {
                targetView.requestFocus()
              }
            }
            super.onViewAttachedToWindow(view)
          }
        })
      }
      // Starts false and is updated only by updatePressedState, so the first press always counts
      // as a change.
      val pressedState = Ref.BooleanRef()
      if (tagSetup.handleKeyPresses) {
        targetView.setOnKeyListener { v, keyCode, event ->
          handleKey(
            tagSetup,
            targetView,
            pressedState,
            v,
            keyCode,
            event,
          )
        }
      }
    }

    // A stored id of -2 points the view at itself.
    private fun View.resolveFocusId(
      textInputView: Int,
    ): Int = if (textInputView == -2) {
      id
    } else {
      textInputView
    }

    private fun applyFocusState(
      textInputView: View,
      hasFocus: Boolean,
      tagSetup: FocusConfig,
    ) {
      // Focus changes pass pressed as false, so the scale is either focusedScale or defaultScale.
      animateState(textInputView, false, hasFocus, hasFocus, tagSetup)
      tagSetup.onFocusChanged?.invoke(textInputView, hasFocus)
      if (hasFocus) {
        tagSetup.onFocused?.invoke(textInputView)
      } else {
        tagSetup.onUnfocused?.invoke(textInputView)
      }
    }

    private fun handleKey(
      tagSetup: FocusConfig,
      view: View,
      pressedState: Ref.BooleanRef,
      v: View,
      keyCode: Int,
      event: KeyEvent?,
    ): Boolean {
      // Posting defers the pressed check until this key dispatch has returned. Without an
      // onKeyListener, false is returned so the event is not consumed.
      v.post { updatePressedState(view, pressedState, v, tagSetup) }
      return tagSetup.onKeyListener?.onKey(v, keyCode, event) ?: false
    }

    private fun updatePressedState(
      textInputView: View,
      pressedState: Ref.BooleanRef,
      v: View,
      tagSetup: FocusConfig,
    ) {
      val pressed = textInputView.isPressed
      val hasFocus = textInputView.isFocused
      // For example, key down sets pressed to true and animates to pressedScale, further key-down
      // repeats with pressed still true do nothing, and key up flips it back and animates to the
      // focus scale.
      if (pressedState.element != pressed) {
        pressedState.element = pressed
        animateState(
          view = v,
          pressed = pressed,
          hasFocus = hasFocus,
          hasFocus2 = (
            hasFocus
          ),
          value = tagSetup,
        )
      }
    }

    private fun animateState(
      view: View,
      pressed: Boolean,
      hasFocus: Boolean,
      hasFocus2: Boolean,
      value: FocusConfig,
    ) {
      // Pressed wins over focus. For example, pressed and focused with pressedScale null gives
      // defaultScale, while alpha still follows hasFocus2 and becomes focusedAlpha.
      val scale = when {
        pressed -> value.pressedScale ?: value.defaultScale
        hasFocus -> value.focusedScale
        else -> value.defaultScale
      }
      val alpha = if (hasFocus2) {
        value.focusedAlpha
      } else {
        value.defaultAlpha
      }
      if (value.useHardwareLayer) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
      }
      value.pivot?.let {
        // The pivot pair is applied as pixel coordinates within the view.
        view.pivotX = it.first.toFloat()
        view.pivotY = it.second.toFloat()
      }
      if (value.handleAnimationEnd) {
        // Ending drops the hardware layer; cancelling snaps to the target values.
        view.animate().addAnimationListener(
          onEnd = ResetLayerTypeAction(view),
          onCancel = ScaleAlphaAction(view, scale, alpha),
        )
      }
      view.animate()
        .setDuration(value.animationDuration)
        .scaleX(scale)
        .scaleY(scale)
        .alpha(alpha)
        .start()
    }

    /**
     * Used as the animation's end callback to drop the hardware layer set in animateState.
     */
    private class ResetLayerTypeAction(
      private val view: View,
    ) : Function0<Unit> {
      override fun invoke() {
        view.setLayerType(View.LAYER_TYPE_NONE, null)
      }
    }

    /**
     * Used as the cancel callback to set the target scale and alpha at once, without animating.
     */
    private class ScaleAlphaAction(
      private val view: View,
      private val scale: Float,
      private val alpha: Float,
    ) : Function0<Unit> {
      override fun invoke() {
        view.scaleX = scale
        view.scaleY = scale
        view.alpha = alpha
      }
    }
  }
}
