/*
 * Fills one profile row from a completed participant's basic user info: it loads the profile
 * image, sets the username and location text, and hides the location when it is null. Each view is
 * reached through a delegate from viewFinder(). The image binder is built from the image view only
 * when bind first needs it.
 */
package ui

import o.ViewHolderBase
import o.ViewVisibility
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.workoutoftheday.core.dto.CompletedParticipant
import javax.inject.Inject as InjectConstructor

class MemberProfileHolder @InjectConstructor constructor() : ViewHolderBase() {

    private val usernameDelegate =
        viewFinder().bindView(ProfileRes.id.member_profile_username, TextView::class)

    /**
     * This is lazy because profileImgDelegate is declared further down and is not yet set while
     * this line runs. Built on the first bind, the binder is then reused for every later bind.
     */
    private val resolvedLazy = lazy { createResolved() }

    private val usernameTextView: TextView by usernameDelegate
    private fun createResolved(): ImageBinder {
        return profileImgView.toImageBinder()
    }

    private val locationDelegate =
        viewFinder().bindView(ProfileRes.id.member_profile_location, TextView::class)

    private val locationTextView: TextView by locationDelegate
    private val profileImgDelegate =
        viewFinder().bindView(ProfileRes.id.member_profile_image, SimpleDraweeView::class)

    private val profileImgView: SimpleDraweeView by profileImgDelegate

    private val resolved: ImageBinder by resolvedLazy

    fun bind(info: CompletedParticipant) {
        val userInfo = info.basicUserInfo
        val imageUri = userInfo.imageLocation
        resolved.load(imageUri)
        usernameTextView.setText(userInfo.username)
        locationTextView.setText(userInfo.location)
        // The location view is only visible when a location is known
        ViewVisibility.setVisible(locationTextView, userInfo.location != null)
    }
}
