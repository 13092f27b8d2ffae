/*
 * Fills in one user row. Each text setter shows or hides its label depending on whether the string
 * is empty, and the profile image URL goes through an image loader that is built the first time it
 * is needed. setFollowStatus swaps in a new follow button chosen by the status. Clicks on the
 * current button go to the listener stored by setOnFollowClickListener. That listener is read at
 * click time, so it can be set before or after the status.
 */
package o

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.button.KineticButton
import com.calmevan.ui.digital.button.KineticButtonSize
import com.calmevan.ui.digital.button.KineticButtonStyle
import com.calmevan.ui.digital.button.KineticButtonToggleChecker
import com.calmevan.ui.digital.button.LegacyButton
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveFollowStatus

class HighFiveUserViewHolder @Injectable constructor(
    private val toggleChecker: KineticButtonToggleChecker
) : BaseViewDelegate() {

    private val usernameTextView: TextView by delegatedViewFinder.bindView(HighFiveR.id.highfive_username, TextView::class)
    private val locationTextView: TextView by delegatedViewFinder.bindView(HighFiveR.id.highfive_user_location, TextView::class)
    private val tagTextView: TextView by delegatedViewFinder.bindView(HighFiveR.id.highfive_tag, TextView::class)
    private val profileImgView: SimpleDraweeView by delegatedViewFinder.bindView(HighFiveR.id.highfive_profile_image, SimpleDraweeView::class)
    private val followToggleButtonContainer: FrameLayout by delegatedViewFinder.bindView(HighFiveR.id.high_five_follow_toggle_container, FrameLayout::class)

    /**
     * The loader is built on the first updateResolver call, not when the holder is created.
     */
    private val resolver: DraweeImageLoader by lazy {
        DraweeImageLoaders.create(profileImgView)
    }

    /**
     * This is read when a click happens, not when a button is built, so replacing the listener
     * later also changes what the existing button does.
     */
    private var followClickListener: View.OnClickListener? = null
    private var followButton: Button? = null

    fun setOnFollowClickListener(listener: View.OnClickListener?) {
        followClickListener = listener
    }

    fun setUsername(newUsername: String) {
        usernameTextView.text = newUsername
        // An empty name hides the view instead of leaving a blank gap. Location and tag follow the
        // same rule.
        ViewVisibilityHelper.setShown(usernameTextView, newUsername.isNotEmpty())
    }

    fun setLocation(newLocation: String) {
        locationTextView.text = newLocation
        ViewVisibilityHelper.setShown(locationTextView, newLocation.isNotEmpty())
    }

    fun setTagText(newTag: String) {
        tagTextView.text = newTag
        ViewVisibilityHelper.setShown(tagTextView, newTag.isNotEmpty())
    }

    fun updateResolver(largeImageUrl: String) {
        resolver.load(largeImageUrl)
    }

    /**
     * Each call builds a new button, even when the status has not changed.
     */
    fun setFollowStatus(followStatus: HighFiveFollowStatus) {
        replaceFollowButton(followButtonFor(followStatus))
    }

    private fun followButtonFor(followStatus: HighFiveFollowStatus): Button? {
        // NONE and UNKNOWN both get the same bold filled Follow button. SELF gets no button, so
        // the container ends up empty for the user's own row.
        val button: Button? = when (followStatus) {
            HighFiveFollowStatus.FOLLOWING -> {
                val theme = UiR.style.Button4_Light_Small
                val text = FollowR.string.following
                createButton(theme, text, KineticButtonStyle.CORE_SUBTLE_OUTLINED)
            }
            HighFiveFollowStatus.FOLLOW_PENDING -> {
                val theme = UiR.style.Button4_Light_Small
                val text = FollowR.string.requested
                createButton(theme, text, KineticButtonStyle.CORE_SUBTLE_FILLED)
            }
            HighFiveFollowStatus.NONE -> {
                val theme = UiR.style.Button5_Light_Small
                val text = FollowR.string.follow
                createButton(theme, text, KineticButtonStyle.CORE_BOLD_FILLED)
            }
            HighFiveFollowStatus.UNKNOWN -> {
                val theme = UiR.style.Button5_Light_Small
                val text = FollowR.string.follow
                createButton(theme, text, KineticButtonStyle.CORE_BOLD_FILLED)
            }
            HighFiveFollowStatus.SELF -> null
        }
        // The lambda reads the field each time instead of capturing the listener, so a null
        // listener makes the click do nothing.
        button?.setOnClickListener { view -> followClickListener?.onClick(view) }
        return button
    }

    private fun replaceFollowButton(button: Button?) {
        // The old button's listener is cleared and the button is removed before the new one is
        // added, so the container never holds two buttons.
        followButton?.apply {
            setOnClickListener(null)
            followToggleButtonContainer.removeView(this as View)
        }
        if (button != null) {
            followToggleButtonContainer.addView(button as View)
        }
        followButton = button
    }

    private fun createButton(theme: Int, text: Int, style: KineticButtonStyle): Button {
        // The toggle picks the button type on every call. The kinetic button takes style and size
        // directly and never uses theme. The legacy button gets its look only from the theme
        // wrapped around the context, and never uses style.
        return if (toggleChecker.shouldUseKineticButtonProgrammatically()) {
            KineticButton(root.context).apply {
                setStyleAndSize(style, KineticButtonSize.SMALL)
                setText(text)
            }
        } else {
            LegacyButton(ContextThemeWrapper(root.context, theme)).apply {
                setText(text)
            }
        }
    }
}
