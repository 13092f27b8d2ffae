/*
 * Builds a top drawer panel by inflating its layout into this ConstraintLayout and handing each
 * TopDrawerView call to an injected TopDrawerDelegate. Construction must run in order: inflate,
 * inject the delegate, then bind it to a holder around this view. Most overrides call the delegate
 * directly, while two pass the delegate and argument through a static dispatch call instead.
 */
package com.calmevan.inclass.instructed.drawer.top

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject as Injected
import common.R
import common.Segment
import common.TimerData
import common.TopDrawerAction
import common.TopDrawerContract
import common.TopDrawerDelegate
import common.TopDrawerViewHolder
import common.ViewInjector

class TopDrawer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), TopDrawerContract.TopDrawerView {
    /**
     * Lateinit and filled only by ViewInjector in init, so every override depends on injection
     * having run first.
     */
    @Injected
    internal lateinit var delegate: TopDrawerDelegate

    init {
        inflate(context, R.layout.top_drawer, this)

        // In the layout editor, injection and binding are skipped, so the delegate stays unset
        // there.
        if (isInEditMode) return

        ViewInjector.inject(this)

        // Binding comes after inflation so the holder can reach the inflated child views, and
        // after injection because the delegate is lateinit.
        delegate.bind(TopDrawerViewHolder(this))
    }

    override fun setContentVisible(visible: Boolean) {
        delegate.setContentVisible(visible)
    }

    override fun setBookmarkStatus(isBookmarked: Boolean) {
        delegate.setBookmarkStatus(isBookmarked)
    }

    override fun setBookmarkVisibility(visibility: Boolean) {
        // Routed through the delegate's static dispatcher, keyed by the receiver's identity hash
        val receiver = delegate
        // The delegate and the flag are packed as the first and second entries of the argument
        // array.
        TopDrawerDelegate.dispatch(
            arrayOf<Any?>(receiver, visibility),
            1731851708,
            -1731851703,
            System.identityHashCode(receiver),
        )
    }

    override fun setTimerData(data: TimerData) {
        delegate.setTimerData(data)
    }

    override fun setSkipIntroVisibility(visible: Boolean) {
        delegate.setSkipIntroVisibility(visible)
    }

    override fun setSkipIntroOnClickListener(listener: View.OnClickListener) {
        delegate.setSkipIntroClickListener(listener)
    }

    override fun setPostClassClickListener(
        onFinishCallback: () -> Unit,
        onLeave: () -> Unit,
        onAddToList: () -> Unit,
    ) {
        delegate.setPostClassClickListener(onFinishCallback, onLeave, onAddToList)
    }

    override fun setClassCompleteAndClearClickListener(listener: TopDrawerAction) {
        delegate.setClassCompleteAndClearClickListener(listener)
        // Besides handing the listener to the delegate, this removes any click listener set on the
        // drawer root itself.
        setOnClickListener(null)
    }

    override fun setSegments(segments: List<Segment>) {
        // Routed through the delegate's static dispatcher, keyed by the receiver's identity hash
        val receiver = delegate
        TopDrawerDelegate.dispatch(
            arrayOf<Any?>(receiver, segments),
            -985912379,
            985912382,
            System.identityHashCode(receiver),
        )
    }

    override fun setFullWidthSegments() {
        delegate.setFullWidthSegments()
    }

    override fun reset() {
        delegate.reset()
    }

    override fun setSkipIntroStyle(state: TopDrawerAction) {
        delegate.setSkipIntroStyle(state)
    }
}
