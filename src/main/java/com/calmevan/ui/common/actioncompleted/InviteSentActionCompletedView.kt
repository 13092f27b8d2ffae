package com.calmevan.ui.common.actioncompleted

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The action-completed confirmation as the scheduling modal's view logic (app.TrackNotificationHandler) uses it,
 * written in a new file: ActionCompletedView.kt (kept out) is another version's, which plays a
 * MotionLayout scene that no file gives and has no animateIn. Its content is what the layout puts in it; it starts
 * hidden and fades in when shown.
 */
open class ActionCompletedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun animateIn() {
        alpha = 0f
        animate().alpha(1f).setDuration(300L).start()
    }
}
