/*
 * Shows the empty-notifications content: on construction it inflates the layout into itself and,
 * outside the layout editor, injects a delegate and binds it to those children. Each other public
 * setter forwards its arguments straight to the delegate, so the view holds nothing but the
 * delegate.
 */
package com.calmevan.useractivityfeed.core.notifications.epoxy.emptynotifications

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import common.EmptyNotificationsViewDelegate
import javax.inject.Inject as Injected
import common.R
import common.ViewInjector
import common.ViewProvider

class EmptyNotificationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by ViewInjector.inject in init; it stays unset in the layout editor, where the
     * setters must not be called.
     */
    @Injected
    internal lateinit var delegate: EmptyNotificationsViewDelegate

    init {
        // Adds the content as children of this view first, so the ViewProvider built below can
        // reach it at bind time.
        View.inflate(context, R.layout.view_empty_notifications_content, this)
        if (!isInEditMode) {
            // Must precede bind, since reading the lateinit delegate before injection throws.
            ViewInjector.inject(this)
            delegate.bind(ViewProvider(this))
        }
    }

    fun setViewPrivacySettingsButtonVisibility(visibility: Boolean) {
        val current = delegate
        // The visibility is handed to the delegate through its static dispatcher
        EmptyNotificationsViewDelegate.dispatch(
            arrayOf<Any?>(current, visibility),
            335090953,
            -335090953,
            System.identityHashCode(current)
        )
    }

    fun setEmptyFeedPrivacyDescriptionVisibility(visibility: Boolean) {
        delegate.setEmptyFeedPrivacyDescriptionVisibility(visibility)
    }

    fun setBackToFeedButtonBackground(@DrawableRes drawableResId: Int, textColorResId: Int) {
        delegate.setBackToFeedButtonBackground(drawableResId, textColorResId)
    }

    fun setViewPrivacySettingsButtonBackground(@DrawableRes drawableResId: Int) {
        delegate.setViewPrivacySettingsButtonBackground(drawableResId)
    }

    fun setViewPrivacySettingsClickListener(listener: View.OnClickListener?) {
        delegate.setViewPrivacySettingsClickListener(listener)
    }

    fun setBackToFeedClickListener(listener: View.OnClickListener?) {
        delegate.setBackToFeedClickListener(listener)
    }
}
