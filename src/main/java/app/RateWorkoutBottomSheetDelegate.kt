/*
 * Binds a workout-rating sheet to its view model: clicks on the close, thumbs, submit and ten
 * difficulty views are forwarded to the view model, and its state flow redraws those views. bind
 * fills the ratingViews map before it starts collecting state, so the state handler and
 * selectRating can look up the views by rating. unbind removes the listeners and empties that map.
 * Colours for the thumb icons are resolved once, at construction.
 */
package app

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ThrottlingProducer
import o.ViewHierarchy
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import o.setShown
import o.setStartDelay
import o.BaseViewDelegate
import androidx.lifecycle.LifecycleOwner

class RateWorkoutBottomSheetDelegate @Inject constructor(
    viewModelProvider: @JvmSuppressWildcards ThrottlingProducer<RateWorkoutViewModel>,
    themeSource: ResourceProvider,
    private val config: RateWorkoutConfig
) : BaseViewDelegate() {
    /**
     * Obtained once at construction; every click listener and the state collector use this same
     * instance.
     */
    private val viewModel: RateWorkoutViewModel =
        viewModelProvider.get()

    private val dialogTitleContainer: View by viewBinder().bindView(R.id.dialog_title_container, View::class)
    private val closeButton: View by viewBinder().bindView(R.id.close_button, View::class)

    private val thumbsUpButton: ImageView by viewBinder().bindView(R.id.thumbs_up_icon, ImageView::class)
    private val thumbsDownButton: ImageView by viewBinder().bindView(R.id.thumbs_down_icon, ImageView::class)
    private val submitButton: Button by viewBinder().bindView(R.id.submit_button, Button::class)
    private val submitButtonOverlay: View by viewBinder().bindView(R.id.button_overlay, View::class)

    /**
     * Both casts throw ClassCastException during construction if themeSource is not a
     * ColorProvider. Teal marks the chosen thumb and white the other one.
     */
    private val teal = ColorStateList.valueOf((themeSource as ColorProvider).getColor(DesignR.color.teal))
    private val white = ColorStateList.valueOf((themeSource as ColorProvider).getColor(DesignR.color.white))

    private val difficultyPrompt: TextView by viewBinder().bindView(R.id.difficulty_prompt, TextView::class)
    private val ratingOne: TextView by viewBinder().bindView(R.id.difficulty_rating_one, TextView::class)
    private val ratingTwo: TextView by viewBinder().bindView(R.id.difficulty_rating_two, TextView::class)
    private val ratingThree: TextView by viewBinder().bindView(R.id.difficulty_rating_three, TextView::class)
    private val ratingFour: TextView by viewBinder().bindView(R.id.difficulty_rating_four, TextView::class)
    private val ratingFive: TextView by viewBinder().bindView(R.id.difficulty_rating_five, TextView::class)
    private val ratingSix: TextView by viewBinder().bindView(R.id.difficulty_rating_six, TextView::class)
    private val ratingSeven: TextView by viewBinder().bindView(R.id.difficulty_rating_seven, TextView::class)
    private val ratingEight: TextView by viewBinder().bindView(R.id.difficulty_rating_eight, TextView::class)
    private val ratingNine: TextView by viewBinder().bindView(R.id.difficulty_rating_nine, TextView::class)
    private val ratingTen: TextView by viewBinder().bindView(R.id.difficulty_rating_ten, TextView::class)
    private val ratingBackground: ImageView by viewBinder().bindView(
        R.id.difficulty_selected_item_background,
        ImageView::class
    )

    private val constraintLayout: ConstraintLayout by viewBinder().bindView(
        R.id.constraint_layout,
        ConstraintLayout::class
    )
    /**
     * Maps a difficulty value from 1 to 10 to its view. It is filled in bind and emptied in
     * unbind, so it only holds entries while the delegate is bound.
     */
    private val ratingViews = HashMap<Int, View>()

    override fun bind(container: ViewHierarchy, lifecycleOwner: LifecycleOwner) {
        super.bind(container, lifecycleOwner)

        // When the config turns the header off, the title and close button are not touched here
        // and no close listener is set.
        if (config.showsDialogHeader()) {
            dialogTitleContainer.show()
            closeButton.show()
            closeButton.setOnClickListener {
                viewModel.close()
            }
        }

        thumbsUpButton.setOnClickListener { viewModel.setThumbsUp(true) }
        thumbsDownButton.setOnClickListener { viewModel.setThumbsUp(false) }

        submitButton.setOnClickListener { viewModel.submit() }

        // Each key is the value sent for that view, so tapping ratingSeven calls
        // selectDifficulty(7).
        ratingViews[1] = ratingOne
        ratingViews[2] = ratingTwo
        ratingViews[3] = ratingThree
        ratingViews[4] = ratingFour
        ratingViews[5] = ratingFive
        ratingViews[6] = ratingSix
        ratingViews[7] = ratingSeven
        ratingViews[8] = ratingEight
        ratingViews[9] = ratingNine
        ratingViews[10] = ratingTen

        ratingViews.forEach { entry ->
            entry.value.setOnClickListener {
                viewModel.selectDifficulty(entry.key)
            }
        }

        // Collection runs in the owner's lifecycleScope, so it stops when that scope is cancelled.
        viewModel.state().onEach { state ->
            if (state.thumbsUp == true) {
                // thumbsUp is nullable. True shows the up icon in teal at full opacity and dims
                // the down icon to 0.4. False does the reverse. Null matches neither branch, so
                // both icons keep their previous tint and alpha.
                thumbsUpButton.setImageTintList(teal)
                thumbsUpButton.setAlpha(1.0f)
                thumbsDownButton.setImageTintList(white)
                thumbsDownButton.setAlpha(0.4f)
            } else if (state.thumbsUp == false) {
                thumbsUpButton.setImageTintList(white)
                thumbsUpButton.setAlpha(0.4f)
                thumbsDownButton.setImageTintList(teal)
                thumbsDownButton.setAlpha(1.0f)
            }

            // A null rating leaves the selection background where it was.
            state.rating?.let { selectRating(it) }

            // The overlay is the inverse of the button's enabled flag.
            setRatingVisibility(state.showRatings)
            submitButton.setEnabled(state.submitEnabled)
            // The overlay stays over the submit button only while submitting is disabled
            submitButtonOverlay.setVisibility(if (state.submitEnabled) View.GONE else View.VISIBLE)
        }.launchIn(lifecycleOwner.lifecycleScope)
    }

    override fun unbind() {
        super.unbind()

        // Clearing the map after removing the listeners lets a later bind fill it again. State
        // that arrives after this point finds no rating views, although difficultyPrompt is still
        // toggled.
        thumbsUpButton.setOnClickListener(null)
        thumbsDownButton.setOnClickListener(null)
        submitButton.setOnClickListener(null)
        ratingViews.values.forEach { it.setOnClickListener(null) }
        ratingViews.clear()
    }

    /**
     * Loops over the map's values, so it changes nothing in the map once unbind has emptied it.
     */
    private fun setRatingVisibility(visibility: Boolean) {
        for (ratingView in ratingViews.values) {
            ratingView.setShown(visibility)
        }
        difficultyPrompt.setShown(visibility)
    }

    private fun selectRating(rating: Int) {
        // Keys exist only for 1 to 10. A value such as 0 or 11 returns here, and the background is
        // not shown.
        val ratingView = ratingViews[rating] ?: return

        // The chosen view's id is the target that each of the four background sides is tied to.
        val id = ratingView.getId()

        // Pin the selection background to the chosen rating's start (6), top (3), end (7) and bottom (4)
        setStartDelay().apply {
            INotificationSideChannel(constraintLayout)
            values(R.id.difficulty_selected_item_background, 6, id, 6)
            values(R.id.difficulty_selected_item_background, 3, id, 3)
            values(R.id.difficulty_selected_item_background, 7, id, 7)
            values(R.id.difficulty_selected_item_background, 4, id, 4)
            valueOf(constraintLayout)
        }

        // Within this class, the background is made visible only here, after the constraints have
        // been applied.
        ratingBackground.show()
    }

    companion object
}
