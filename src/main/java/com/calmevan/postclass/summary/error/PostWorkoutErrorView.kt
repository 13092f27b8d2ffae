/*
 * Full-size error view that inflates its layout into itself and, outside the layout editor,
 * injects its delegate and binds it to this view. setCallbacks hands the retry and close actions
 * to that delegate, so it needs the injection done in init.
 */
package com.calmevan.postclass.summary.error

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import o.PostClassErrorViewDelegate as PostWorkoutErrorDelegate
import common.ViewContainer as PostWorkoutErrorViews
import common.R
import app.inject
import javax.inject.Inject

class PostWorkoutErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    @Inject
    lateinit var delegate: PostWorkoutErrorDelegate

    init {
        inflate(context, R.layout.view_post_class_error, this)
        // In the layout editor preview, injection and binding are skipped and delegate stays
        // unset.
        if (!isInEditMode) {
            inject(this)
            delegate.bind(
                PostWorkoutErrorViews(this)
            )
        }

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    fun setCallbacks(onTryAgain: () -> Unit, onClose: () -> Unit) {
        // The close callback is passed to the delegate as its view-workout action.
        delegate.setActions(
            onRetry = onTryAgain,
            onViewWorkout = onClose
        )
    }
}
