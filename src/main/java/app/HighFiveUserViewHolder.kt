/*
 * Fills one high-five user row. The text setters write the name, location and tag, and tie each
 * view's visibility to whether its string is non-empty. setFollowStatus builds a new follow button
 * whose style and label match the status and places it in a container. Clicks on that button go to
 * whichever listener setClickListener stored most recently.
 */
package app

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveFollowStatus
import o.setVisible

class HighFiveUserViewHolder @KeepConstructor constructor() : ViewHolderBase() {
    /**
     * The click lambdas read this field when a click happens, so a listener set after the button
     * already exists still receives the click.
     */
    private var clickListener: View.OnClickListener? = null

    private val usernameTextView by viewBinder().bind(R.id.highfive_username, TextView::class)
    private val locationTextView by viewBinder().bind(R.id.highfive_user_location, TextView::class)
    private val tagTextView by viewBinder().bind(R.id.highfive_tag, TextView::class)
    private val profileImgView by viewBinder().bind(R.id.highfive_profile_image, SimpleDraweeView::class)
    private var followButton: com.calmevan.ui.digital.button.Button? = null
    private val followToggleButtonContainer by viewBinder().bind(R.id.high_five_follow_toggle_container, FrameLayout::class)
    /**
     * Created on first access and then reused for the rest of the holder's life.
     */
    private val resolved: ResolvedMutator by lazy {
        createResolvedMutator(profileImgView)
    }

    private fun setFollowButton(button: com.calmevan.ui.digital.button.Button?) {
        // Clears the old button's listener and removes it before adding the new one, so the
        // container holds at most one button. A null argument leaves the container empty.
        followButton?.apply {
            setOnClickListener(null)
            followToggleButtonContainer.removeView(this)
        }
        button?.apply {
            followToggleButtonContainer.addView(this)
        }
        followButton = button
    }

    private fun buttonFor(status: HighFiveFollowStatus): com.calmevan.ui.digital.button.Button? = when (status) {
        HighFiveFollowStatus.FOLLOWING -> createButton(Style2.style.Button4_Light_Small, StringsR.string.following)
        HighFiveFollowStatus.FOLLOW_PENDING -> createButton(Style2.style.Button4_Light_Small, StringsR.string.requested)
        // UNKNOWN is handled like NONE and offers the Follow action.
        HighFiveFollowStatus.NONE, HighFiveFollowStatus.UNKNOWN -> createButton(Style2.style.Button5_Light_Small, StringsR.string.follow)
        HighFiveFollowStatus.SELF ->
            // Self follows are hidden in the UI
            null
    }.also {
        // The button passes itself to the stored listener as the clicked view.
        it?.setOnClickListener { clickListener?.onClick(it) }
    }

    private fun createButton(style: Int, @StringRes text: Int): com.calmevan.ui.digital.button.Button =
        com.calmevan.ui.digital.button.Button(
            ContextThemeWrapper(itemView.context, style)
        ).apply { setText(text) }

    fun setUsername(username: String) {
        usernameTextView.text = username
        usernameTextView.setVisible(username.isNotEmpty())
    }

    fun setLocation(location: String) {
        locationTextView.text = location
        locationTextView.setVisible(location.isNotEmpty())
    }

    fun setTag(tag: String) {
        tagTextView.text = tag
        tagTextView.setVisible(tag.isNotEmpty())
    }

    fun setFollowText(followText: String) {
        resolved.load(followText)
    }

    fun setFollowStatus(status: HighFiveFollowStatus) {
        setFollowButton(buttonFor(status))
    }

    fun setClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }
}
