/*
 * Shows one user row by inflating a fixed layout and forwarding each setter straight to an
 * injected delegate that does the binding. Construction inflates the layout, then, outside the
 * layout editor, injects the delegate and initializes it with a wrapper around this view. Setters
 * are meant for after construction; in the editor the delegate stays unassigned, so any setter
 * call there would throw.
 */
package com.calmevan.useractivityfeed.core.highfive.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveFollowStatus
import androidx.constraintlayout.widget.ConstraintLayout
import common.HighFiveUserViewDelegate
import javax.inject.Inject as Injected
import common.R
import common.ViewInjector
import common.ViewWrapper

class HighFiveUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: HighFiveUserViewDelegate
        internal set

    init {
        // Inflating first means the wrapper handed to the delegate already contains the layout's
        // child views.
        View.inflate(context, R.layout.view_high_five_user, this)
        if (!isInEditMode) {
            // Populates the injected delegate before it is bound to this view
            ViewInjector.inject(this)
            delegate.initialize(ViewWrapper(this))
        }
    }

    fun setUsername(username: String) {
        delegate.setUsername(username)
    }

    fun setUserLocation(userLocation: String) {
        delegate.setUserLocation(userLocation)
    }

    fun setHashtag(hashTag: String) {
        delegate.setHashtag(hashTag)
    }

    fun setProfileImageUrl(profileImageUrl: String) {
        delegate.setProfileImageUrl(profileImageUrl)
    }

    fun setFollowStatus(pubFollowResponse: HighFiveFollowStatus) {
        delegate.setFollowStatus(pubFollowResponse)
    }

    fun setOnFollowStatusChangeClickListener(onClickListener: View.OnClickListener?) {
        delegate.setOnFollowStatusChangeClickListener(onClickListener)
    }
}
