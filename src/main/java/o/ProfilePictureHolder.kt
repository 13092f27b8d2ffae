/*
 * Binds the avatar SimpleDraweeView from the view and forwards image URIs to it, passing null
 * through unchanged.
 */
package o

import com.facebook.drawee.view.SimpleDraweeView

class ProfilePictureHolder @Injectable constructor() : BaseProfileHolder() {

    private val profilePicture by viewBinder().bindView(R.id.set_preferences_avatar_img, SimpleDraweeView::class)

    fun setImageUri(uri: String?) = profilePicture.setImageURI(uri)
}
