/*
 * Inflates the profile image layout into this frame, then, outside the layout editor, injects a
 * delegate and binds it to this view; image URLs are passed straight to that delegate.
 */
package com.calmevan.callisto.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import javax.inject.Inject
import app.ProfileImageHolder as ProfileImageDelegate
import common.R
import common.ViewContainer as ViewCallbackImpl
import o.hide
import app.inject

class BottomNavigationProfileImageView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyle
) {

    @Inject
    lateinit var delegate: ProfileImageDelegate

    init {
        View.inflate(context, R.layout.profile_image_layout, this)

        // Edit mode skips injection, so delegate stays uninitialized there and setProfileImageUrl
        // must not be called in the layout editor.
        if (!isInEditMode) {
            inject(this)
            delegate.bind(ViewCallbackImpl(this))
        }
        hide()
    }

    fun setProfileImageUrl(url: String) {
        delegate.loadProfileImage(url)
    }
}
