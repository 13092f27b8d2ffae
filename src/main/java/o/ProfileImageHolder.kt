/*
 * Finds the avatar SimpleDraweeView through the delegated view finder and sets a given, possibly
 * null, URI string as its image.
 */
package o

import com.facebook.drawee.view.SimpleDraweeView

class ProfileImageHolder @InjectedConstructor constructor() : BaseImageHolder() {
    private val profilePicture: SimpleDraweeView by getDelegatedViewFinder().findView(R.id.set_preferences_avatar_img, SimpleDraweeView::class)

    fun setImageUri(uri: String?) {
        val profilePic = profilePicture
        profilePic.setImageURI(uri)
    }
}
