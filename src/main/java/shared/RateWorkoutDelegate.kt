package shared

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.ResourceProvider
import com.raltabex.dto.Rating
import common.LazyValue
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.R

/**
 * The rate-workout sheet's view logic (RateWorkoutBottomSheetFragment): thumbs up or down (the
 * chosen one teal and opaque, the other faded), the difficulty ratings 1 to 10 with their prompt
 * when the sheet asks for them (the chosen one marked), and submit, which waits behind its overlay
 * until a choice is made. Submit hands the rating to the sheet's host (the fragment result
 * RateWorkoutRequestKey, as the in-class navigator's onRateWorkoutResult sets it), close (in the
 * tablet's dialog header) hands it none; either closes the sheet.
 */
class RateWorkoutDelegate @Inject constructor(
    private val viewModelProvider: LazyValue<RateWorkoutViewModel>,
    private val platformType: Provider<PlatformType>,
    private val resources: ResourceProvider,
) {
    fun attachView(views: RateWorkoutView, fragment: DialogFragment) {
        val viewModel = viewModelProvider.get()
        val teal = ColorStateList.valueOf(resources.getColor(R.color.teal))
        val white = ColorStateList.valueOf(Color.WHITE)

        if (PlatformTypeChecks.isTablet(platformType.get())) {
            views.findView(R.id.dialog_title_container, View::class).visibility = View.VISIBLE
            views.findView(R.id.close_button, View::class).setOnClickListener { finish(fragment, false, null) }
        }

        val thumbsUp = views.findView(R.id.thumbs_up_icon, ImageView::class)
        val thumbsDown = views.findView(R.id.thumbs_down_icon, ImageView::class)
        thumbsUp.setOnClickListener { viewModel.setThumbsUp(true) }
        thumbsDown.setOnClickListener { viewModel.setThumbsUp(false) }

        val ratingViews = RATING_IDS.mapIndexed { index, id ->
            views.findView(id, TextView::class).also { view ->
                view.setOnClickListener { viewModel.selectDifficulty(index + 1) }
            }
        }
        val prompt = views.findView(R.id.difficulty_prompt, TextView::class)
        val submit = views.findView(R.id.submit_button, View::class)
        val overlay = views.findView(R.id.button_overlay, View::class)
        submit.setOnClickListener { finish(fragment, true, viewModel.submit()) }

        viewModel.state().onEach { state ->
            when (state.thumbsUp) {
                true -> markThumbs(chosen = thumbsUp, other = thumbsDown, teal, white)
                false -> markThumbs(chosen = thumbsDown, other = thumbsUp, teal, white)
                null -> Unit
            }
            ratingViews.forEachIndexed { index, view ->
                view.visibility = if (state.showRatings) View.VISIBLE else View.GONE
                view.isSelected = state.rating == index + 1
                view.setBackgroundColor(if (view.isSelected) teal.defaultColor else Color.TRANSPARENT)
            }
            prompt.visibility = if (state.showRatings) View.VISIBLE else View.GONE
            submit.isEnabled = state.submitEnabled
            overlay.visibility = if (state.submitEnabled) View.GONE else View.VISIBLE
        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    private fun markThumbs(chosen: ImageView, other: ImageView, teal: ColorStateList, white: ColorStateList) {
        chosen.imageTintList = teal
        chosen.alpha = 1.0f
        other.imageTintList = white
        other.alpha = 0.4f
    }

    /** The answer goes to the sheet's host as the in-class navigator's onRateWorkoutResult sets it; then the sheet closes. */
    private fun finish(fragment: DialogFragment, submitted: Boolean, rating: Rating?) {
        fragment.parentFragmentManager.setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_KEY to submitted, RATING_KEY to rating),
        )
        fragment.dismiss()
    }

    companion object {
        const val REQUEST_KEY = "RateWorkoutRequestKey"
        const val RESULT_KEY = "RateWorkoutResultKey"
        const val RATING_KEY = "RateWorkoutRatingKey"

        private val RATING_IDS = listOf(
            R.id.difficulty_rating_one,
            R.id.difficulty_rating_two,
            R.id.difficulty_rating_three,
            R.id.difficulty_rating_four,
            R.id.difficulty_rating_five,
            R.id.difficulty_rating_six,
            R.id.difficulty_rating_seven,
            R.id.difficulty_rating_eight,
            R.id.difficulty_rating_nine,
            R.id.difficulty_rating_ten,
        )
    }
}
