/*
 * Shows a feed item's user details by inflating its layout and handing all display work to an
 * injected presenter. Construction injects and binds the presenter once, and setUserData then
 * forwards the user, the event time, a reference "today" and a source string to it.
 */
package com.calmevan.useractivityfeed.core.epoxy.userinfo

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.FeedItemUserInfoPresenter
import javax.inject.Inject as Injected
import app.R
import app.ViewBoundListener
import app.inject
import com.calmevan.useractivityfeed.common.dto.FeedItemUser
import org.joda.time.DateTime

class FeedItemUserInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    @Injected
    internal lateinit var delegate: FeedItemUserInfoPresenter

    init {
        inflate(context, R.layout.view_feed_user_info, this)
        // Edit mode skips injection, so a layout preview shows only the inflated layout and leaves
        // delegate uninitialized.
        if (!isInEditMode) {
            // Injects the delegate, then binds it to this view.
            inject()
            delegate.bind(ViewBoundListener(this))
        }
    }

    /**
     * If delegate was never injected, as in edit mode, this throws
     * UninitializedPropertyAccessException.
     */
    fun setUserData(user: FeedItemUser, time: DateTime, today: DateTime, source: String) {
        delegate.bindUser(user, time, today, source)
    }
}
