/*
 * Animates a View's scale and alpha from a FocusState when the view gains or loses focus or a key
 * press changes its pressed state. setupFocus runs the caller's block on the given state and
 * copies it. It then sets the starting properties without animation, resolves the next-focus ids,
 * and installs the focus, attach and key listeners. Focus changes reach animateFocus through
 * handleFocusChange and applyFocus. Key events post updatePressed, which animates only when the
 * pressed flag held in a shared Ref.BooleanRef changes.
 */
package o

import android.view.KeyEvent
import android.view.View
import kotlin.jvm.internal.Ref

object FocusAnimations {
    @JvmStatic
    private fun animateFocus(view: View, pressed: Boolean, focused: Boolean, highlighted: Boolean, impl: FocusState) {
        // Pressed takes priority over focused. A null pressedScale falls back to defaultScale, not
        // to focusedScale, so pressed=true with pressedScale null gives defaultScale.
        val focusScale =
            if (pressed) {
                impl.pressedScale ?: impl.defaultScale
            } else if (focused) impl.focusedScale else impl.defaultScale
        val focusAlpha = if (highlighted) impl.focusedAlpha else impl.defaultAlpha
        val z = impl.useHardwareLayer
        if (z) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        // When pivot is null, the view keeps its current pivot. Otherwise first sets pivotX and
        // second sets pivotY.
        val focusedScaleOrigin = impl.pivot
        focusedScaleOrigin?.let {
            view.pivotX = it.first
            view.pivotY = it.second
        }
        val afterAnimation = impl.observeAnimation

        // Drop the layer when the animation ends, snap to the target values when it is cancelled
        if (afterAnimation) {
            view.animate().listen(
                onEnd = { view.setLayerType(View.LAYER_TYPE_NONE, null) },
                onCancel = {
                    view.scaleX = focusScale
                    view.scaleY = focusScale
                    view.alpha = focusAlpha
                },
            )
        }
        // The targets were computed above, so the onCancel snap and this animation always end at
        // the same scale and alpha.
        view.animate()
            .setDuration(impl.animationDuration)
            .scaleX(focusScale)
            .scaleY(focusScale)
            .alpha(focusAlpha)
            .start()
    }

    /**
     * The posted call reads the pressed state after the key is handled. The return value is the
     * caller's onKeyListener result, or false when there is none, so the key keeps propagating by
     * default.
     */
    private fun handleKey(impl: FocusState, view: View, isPressed: Ref.BooleanRef, keyView: View, keyCode: Int, event: KeyEvent): Boolean {
        // Apply the new properties after the key finish bubbling.
        keyView.post { updatePressed(view, isPressed, keyView, impl) }
        return impl.onKeyListener?.onKey(keyView, keyCode, event) ?: false
    }

    /**
     * isPressed holds the last animated pressed state, so key events that leave it unchanged start
     * no new animation. The focused value is passed as both focused and highlighted.
     */
    private fun updatePressed(view: View, isPressed: Ref.BooleanRef, keyView: View, impl: FocusState) {
        val pressed = view.isPressed
        val focused = view.isFocused
        if (isPressed.element != pressed) {
            isPressed.element = pressed
            animateFocus(keyView, pressed, focused, focused, impl)
        }
    }

    @JvmStatic
    public fun setupFocus(
        view: View,
        discipline: FocusState = FocusState(),
        function: (FocusState) -> Unit = DisciplineNoOp,
    ) {
        // The block runs before copy(), so its changes reach state. Every listener below captures
        // state, not discipline.
        function(discipline)
        val state = discipline.copy()
        view.isFocusableInTouchMode = state.focusableInTouchMode
        // A view that already has focus starts at the focused values, so its first focus change
        // animates from where it visibly is.
        if (view.hasFocus()) {
            view.scaleX = state.focusedScale
            view.scaleY = state.focusedScale
            view.alpha = state.focusedAlpha
        } else {
            // Initial properties without animation
            view.scaleX = state.defaultScale
            view.scaleY = state.defaultScale
            view.alpha = state.defaultAlpha
        }
        // An id must exist before the next-focus ids are resolved, because -2 resolves to this id.
        if (view.id == View.NO_ID) view.id = View.generateViewId()
        // A null id stays null and leaves that neighbour unchanged. For example, nextFocusUpId =
        // -2 makes the view its own up target.
        fun Int?.toFocusId(): Int? = this?.let { view.resolveFocusId(it) }
        state.nextFocusDownId.toFocusId()?.let { view.nextFocusDownId = it }
        state.nextFocusUpId.toFocusId()?.let { view.nextFocusUpId = it }
        state.nextFocusLeftId.toFocusId()?.let { view.nextFocusLeftId = it }
        state.nextFocusRightId.toFocusId()?.let { view.nextFocusRightId = it }

        view.onFocusChangeListener = View.OnFocusChangeListener { focusedView, hasFocus ->
            handleFocusChange(state, focusedView, hasFocus)
        }
        if (state.requestFocusOnAttach) {
            view.addOnAttachStateChangeListener(AttachFocusListener(view, state))
        }
        // One flag per setupFocus call, shared by every key event on this view. It starts as
        // false.
        val isPressed = Ref.BooleanRef()
        // Without animateOnPress no key listener is set, so the onKeyListener in state is never
        // called from here.
        if (state.animateOnPress) {
            view.setOnKeyListener { focusedView, keyCode, event ->
                handleKey(state, view, isPressed, focusedView, keyCode, event)
            }
        }
    }

    private fun handleFocusChange(discipline: FocusState, view: View, hasFocus: Boolean) {
        applyFocus(view, hasFocus, discipline)
        // translationZ is 1 only while focused and 0 otherwise.
        if (discipline.elevateOnFocus) {
            view.translationZ = if (hasFocus) 1f else 0f
        }
    }

    private fun applyFocus(view: View, expand: Boolean, impl: FocusState) {
        // A focus change never animates as pressed, and expand drives both the scale and the alpha
        // choice.
        animateFocus(view, false, expand, expand, impl)
        // onFocusChanged runs after the animation starts, then onFocused or onUnfocused runs, in
        // that order.
        val instantScaleChange = impl.onFocusChanged
        instantScaleChange?.invoke(view, expand)
        if (expand) {
            impl.onFocused?.invoke(view)
        } else {
            impl.onUnfocused?.invoke(view)
        }
    }

    // -2 stands for the view's own id
    private fun View.resolveFocusId(focusId: Int): Int = if (focusId == -2) id else focusId
}
