/*
 * Binds one survey recommendation to a card layout. bind looks up each child view, wires card taps
 * and the bookmark button to the constructor callbacks, fills the text fields from the model and
 * feeds two carousels with chip and album item models. The difficulty text picks one of three
 * indicator drawables or hides the indicator. Artist and album lists come from
 * SurveyRecommendationDomainModel.dispatch rather than from model properties. The model id goes to
 * the superclass and to both callbacks.
 */
package app

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.Carousel
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.card.MaterialCardView
import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import com.calmevan.ui.common.DebouncingClickListener
import com.calmevan.ui.digital.button.Button

class SurveyRecommendationItemModel(
    private val model: SurveyRecommendationDomainModel,
    private val onCardSelected: (String) -> Unit,
    private val onBookmarkToggle: (String, Boolean) -> Unit
) : CaptionedImageCardViewModel_<ConstraintLayout>(model.id) {

    /**
     * Holds only the single model this item was built with.
     */
    override val modelArray: Array<SurveyRecommendationDomainModel> = arrayOf(model)

    override fun bind(view: ConstraintLayout) {
        super.bind(view)

        val topReason: TextView = view.findViewById(R.id.survey_result_recommendation_reason_textview)
        val card: MaterialCardView = view.findViewById(R.id.survey_result_recommendation_card)
        val title: TextView = view.findViewById(R.id.survey_result_class_ride_title)
        val instructor: TextView = view.findViewById(R.id.survey_result_coach)
        val difficulty: TextView = view.findViewById(R.id.survey_result_class_difficulty)
        val music: TextView = view.findViewById(R.id.survey_result_artists)
        val image: SimpleDraweeView = view.findViewById(R.id.survey_result_recommendation_class_image)
        val difficultyIndicator: ImageView = view.findViewById(R.id.survey_result_difficulty_indicator)
        val bookmarkButton: Button = view.findViewById(R.id.survey_result_bookmark_button)

        // The card callback receives only the model id, never the model itself.
        card.setOnClickListener(DebouncingClickListener { onCardSelected(model.id) })
        bindBookmarkButton(bookmarkButton)

        topReason.setText(model.recommendationReason)
        title.setText(model.title)
        instructor.setText(model.coach + "  \u00b7  " + model.coachDetail)
        difficulty.setText(model.difficulty)
        // This reset is needed on every bind because a recycled view may still be GONE from an
        // earlier bind's else branch below.
        difficultyIndicator.setVisibility(View.VISIBLE)

        // Matching ignores case, so "Advanced" gets the hard indicator, while any other text,
        // including an empty string, hides the indicator.
        when (model.difficulty.lowercase()) {
            "intermediate" -> difficultyIndicator.setImageResource(R.drawable.ic_indicator_medium)
            "advanced" -> difficultyIndicator.setImageResource(R.drawable.ic_indicator_hard)
            "beginner" -> difficultyIndicator.setImageResource(R.drawable.ic_indicator_easy)
            else -> difficultyIndicator.setVisibility(View.GONE)
        }

        // The artist list is fetched through the model's keyed static dispatcher
        music.setText(
            (SurveyRecommendationDomainModel.dispatch(
                arrayOf<Any>(model), -2015339058, 2015339058, System.identityHashCode(model)
            ) as List<*>).joinToString("  \u00b7  ")
        )
        image.setImageURI(model.imageUrl)
        val reasonsCarousel: Carousel = view.findViewById(R.id.survey_result_recommendation_reason_chips)
        // At most three reason chips are shown; see reasonChipModels.
        reasonsCarousel.setModels(reasonChipModels(model))
        val albumsCarousel: Carousel = view.findViewById(R.id.survey_result_album_list)
        albumsCarousel.setModels(albumItemModels(model))
    }

    /**
     * bind expects this layout to contain every view id it looks up.
     */
    override fun getLayoutRes(): Int {
        return R.layout.item_survey_ride_recommendation
    }

    /**
     * The icon and label reflect the bookmark state at bind time. A tap passes that current state,
     * not the toggled one, so the callback decides the new value.
     */
    private fun bindBookmarkButton(button: Button) {
        if (model.isBookmarked) {
            button.setIcon(R.drawable.ic_bookmark_activated_pressed)
            button.setText(R.string.survey_results_bookmarked)
        } else {
            button.setIcon(R.drawable.ic_bookmark)
            button.setText(R.string.survey_results_bookmark)
        }
        button.setOnClickListener { onBookmarkToggle(model.id, model.isBookmarked) }
    }

    private fun reasonChipModels(item: SurveyRecommendationDomainModel): List<ReasonChipModel> {
        // take(3) keeps the first three reasons in order; fewer reasons give fewer chips, and an
        // empty list gives none.
        return item.reasons.take(3).map {
            ReasonChipModel(it)
        }
    }

    private fun albumItemModels(item: SurveyRecommendationDomainModel): List<AlbumItemModel> {
        // The album list is fetched through the model's keyed static dispatcher
        @Suppress("UNCHECKED_CAST")
        val albums = SurveyRecommendationDomainModel.dispatch(
            arrayOf<Any>(item), -368700171, 368700172, System.identityHashCode(item)
        ) as List<String>
        // Each album string from the dispatched list becomes one AlbumItemModel, in the same
        // order.
        return albums.map {
            AlbumItemModel(it)
        }
    }

    companion object
}
