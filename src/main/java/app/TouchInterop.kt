/*
 * Lets an embedded Android view holder receive pointer events from a Compose-side touch filter,
 * and links the holder's disallow-intercept requests back to that filter through one shared
 * handler. The caller must use the returned chain for the link to take effect.
 */
@file:JvmName("TouchInterop")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import android.view.MotionEvent
import androidx.compose.ui.viewinterop.AndroidViewHolder

// Forwards touch events from the filter to the Android view holder.
fun bindTouchHandler(modifier: ModifierChain, holder: AndroidViewHolder): ModifierChain {
    val modifierListener = TouchEventFilter().apply {
        setOnTouchEvent { event ->
            when (event.actionMasked) {
                // These actions go through normal touch dispatch. Anything else, such as hover or
                // scroll actions, goes to generic motion dispatch.
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_POINTER_DOWN,
                MotionEvent.ACTION_POINTER_UP,
                MotionEvent.ACTION_OUTSIDE -> {
                    holder.dispatchTouchEvent(event)
                }
                else -> {
                    holder.dispatchGenericMotionEvent(event)
                }
            }
        }
    }
    // One handler instance is given to both sides, so a request raised by the Android view reaches
    // the filter.
    val disallowInterceptHandler = DisallowInterceptHandler()
    modifierListener.setDisallowInterceptHandler(disallowInterceptHandler)
    holder.onRequestDisallowInterceptTouchEvent = disallowInterceptHandler
    return modifier.chain(modifierListener)
}
