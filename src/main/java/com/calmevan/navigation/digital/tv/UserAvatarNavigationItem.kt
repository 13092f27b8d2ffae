package com.calmevan.navigation.digital.tv

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.User
import javax.inject.Inject as Injected
import common.R
import common.UserAvatarDelegate
import common.ViewBinder
import common.ViewContainer
import common.ViewHelper

internal class UserAvatarNavigationItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Injected
    lateinit var delegate: UserAvatarDelegate
        internal set

    init {
        // Inflate first so the bound ViewContainer holds the avatar views.
        View.inflate(this.context, R.layout.user_avatar_navigation_item, this)
        // The delegate is not set in the preview, so the setters and focus callback below would
        // throw there.
        if (!isInEditMode) {
            ViewHelper.inject(this)
            (delegate as ViewBinder).bind(ViewContainer(this))
        }
    }

    /**
     * Enable or disable switching the profile
     *
     * @param enabled true if switching the profile is allowed
     */
    fun setSwitchProfileEnabled(enabled: Boolean) {
        delegate.setSwitchProfileEnabled(enabled)
    }

    /**
     * Set active user
     *
     * @param user user object
     */
    fun setUser(user: User) {
        delegate.setUser(user)
    }

    /**
     * Method is called by the framework whenever focus has been changed for some view.
     *
     * @param focused true in case current view became focused, false otherwise
     */
    override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        // Run the base focus handling first, then pass the new state to the delegate.
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        delegate.setFocused(focused)
    }
}
