/*
 * Overlay that shows a recommender's avatar and a description text. Both views are found lazily by
 * id through the delegated view finder, so the layout must contain them before either setter is
 * called.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView

class RecommendationOverlay @Injectable constructor() : BaseViewDelegate() {

    private val profilePicture by getDelegatedViewFinder()
        .bindView(R.id.recommendations_avatar_img, SimpleDraweeView::class)

    private val recommendationsDescriptionTextView by getDelegatedViewFinder()
        .bindView(R.id.recommendation_details_text, TextView::class)

    fun setProfileImage(profileImageUrl: String?) = profilePicture.setImageURI(profileImageUrl)

    fun setDescription(recommendationDescription: String?) {
        // A null description hides the text view and leaves its old text in place; any non-null
        // value, even an empty one, shows the view.
        if (recommendationDescription == null) {
            ViewVisibility.hideView(recommendationsDescriptionTextView)
        } else {
            ViewVisibility.showView(recommendationsDescriptionTextView)
            recommendationsDescriptionTextView.text = recommendationDescription
        }
    }
}
