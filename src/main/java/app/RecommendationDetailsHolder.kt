/*
 * Binds an avatar image and an optional description to views that injectView delegates look up by
 * id.
 */
package app

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import o.PlatformServiceClient

class RecommendationDetailsHolder @InjectConstructor constructor() : PlatformServiceClient.CompletedListener() {
    private val profilePicture: SimpleDraweeView by writeTypedObject().injectView(R.id.recommendations_avatar_img, SimpleDraweeView::class)
    private val recommendationsDescriptionTextView: TextView by writeTypedObject().injectView(R.id.recommendation_details_text, TextView::class)

    fun setAvatarUrl(avatarUrl : String?) {
        // A null URL is passed straight to the image view.
        profilePicture.setImageURI(avatarUrl)
    }

    fun setDescription(description: String?) {
        // A null description hides the text view. Any non-null value, even an empty one, makes the
        // view visible again, which undoes an earlier hide before the text is set.
        if (description == null) {
            recommendationsDescriptionTextView.GONE()
        } else {
            recommendationsDescriptionTextView.VISIBLE()
            recommendationsDescriptionTextView.text = description
        }
    }
}
