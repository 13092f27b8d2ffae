/*
 * Binds one circuit movement's data into a card and handles its expand state and inline
 * short-video playback. bind is the entry point. It picks which image to show, fills in the
 * subtitle, rebuilds the muscle-group chips and resets the video views. It then syncs the expand
 * state and starts the player only when the data marks the movement as playing. The card's only
 * mutable state is isExpanded, which carries over between bind calls and decides what a root click
 * reports. Click listeners capture the data and callbacks from the latest bind, and
 * clearClickListeners releases them.
 */
package app

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.chip.ChipGroup
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage
import o.hideView
import o.setShown
import o.showView

class CircuitsMovementCardDelegate @InjectConstructor constructor(
    private val resourceProvider: ResourceProvider,
    private val player: VideoPlayerHelper,
    featureFlags: FeatureFlags,
    private val analytics: MovementAnalytics
) : CardDelegateBase() {
    /**
     * The flag is read once, at construction, so later flag changes do not affect an existing
     * card.
     */
    private val cardFeatureEnabled = featureFlags.isEnabled(
        CircuitsFeatureToggles.movementCardToggle()
    )

    /**
     * Holds the expand value last applied by updateExpandedState. It starts false, so a first bind
     * with a collapsed movement skips updateExpandedState entirely.
     */
    private var isExpanded = false

    private val activeMovementImage: SimpleDraweeView by delegatedViewFinder.bindView(
        R.id.circuits_workout_active_movement_image, SimpleDraweeView::class
    )

    private val restMovementImage: ImageView by delegatedViewFinder.bindView(
        R.id.circuits_workout_rest_movement_image, ImageView::class
    )

    private val movementImageBarrier: Barrier by delegatedViewFinder.bindView(
        R.id.circuits_workout_movement_image_end_barrier, Barrier::class
    )

    private val title: TextView by delegatedViewFinder.bindView(
        R.id.circuits_workout_movement_card_title, TextView::class
    )

    private val activeSubtitle: TextView by delegatedViewFinder.bindView(
        R.id.circuits_workout_movement_card_active_subtitle, TextView::class
    )

    private val restSubtitle: TextView by delegatedViewFinder.bindView(
        R.id.circuits_workout_movement_card_rest_subtitle, TextView::class
    )

    private val carat: RotatableCaratImage by delegatedViewFinder.bindView(
        R.id.circuits_workout_movement_card_carat, RotatableCaratImage::class
    )

    private val expandableSection: ConstraintLayout by delegatedViewFinder.bindView(
        R.id.circuits_workout_movement_card_expansion_section, ConstraintLayout::class
    )

    private val tags: ChipGroup by delegatedViewFinder.bindView(
        R.id.circuits_workout_movement_card_tags_group, ChipGroup::class
    )

    private val movementsVideoThumbnail: SimpleDraweeView by delegatedViewFinder.bindView(
        R.id.circuits_workout_movement_card_video_thumbnail_image, SimpleDraweeView::class
    )

    private val playerView: PlayerView by delegatedViewFinder.bindView(
        R.id.circuits_workout_movement_card_player_view, PlayerView::class
    )

    private val movementsVideoThumbnailPlayIcon: ImageView by delegatedViewFinder.bindView(
        R.id.circuits_workout_movement_card_video_thumbnail_image_play_icon, ImageView::class
    )

    private val movementsVideoThumbnailFullScreenIcon: ImageView by delegatedViewFinder.bindView(
        R.id.circuits_workout_movement_card_video_thumbnail_image_full_screen_icon, ImageView::class
    )

    private val movementDescription: TextView by delegatedViewFinder.bindView(
        R.id.circuits_workout_movement_card_description, TextView::class
    )

    /**
     * Each resolver is created on first use instead of at construction, and then reused for every
     * later bind.
     */
    private val activeImageResolver: ImageResolver by lazy { activeMovementImage.createResolver() }
    private val videoThumbnailResolver: ImageResolver by lazy { movementsVideoThumbnail.createResolver() }

    override fun onViewsBound(views: ViewsBoundArgs) {
        super.onViewsBound(views)

        // Sets the carat drawable once per view binding rather than on every bind.
        carat.setCaratImage(UiR.drawable.ic_rotatable_carat_new)
    }

    fun bind(
        data: CircuitsMovementUiData,
        movementName: String,
        notify: ((CircuitsMovementUiData, NavigationSource, Boolean) -> Unit)?,
        select: ((CircuitsMovementUiData, SelectionState) -> Unit)?,
        mode: CardMode
    ) {
        // Image visibility depends on mode first and on isRest second; see applyMode.
        applyMode(data, mode)

        title.text = data.name
        updateReps(data)

        val chipStyle = mode.chipStyle()
        addMuscleGroupChips(data, chipStyle)
        movementDescription.text = data.description

        // Whether a video is available is judged by shortVideoId alone, while playback further
        // down needs shortVideoUrl.
        val isVideoAvailable = data.shortVideoId != null
        if (isVideoAvailable) {
            // When there is no video id these listeners are not replaced, but the icons are hidden
            // below. The play icon reports selected=false and the full-screen icon reports
            // selected=true.
            movementsVideoThumbnailPlayIcon.setOnClickListener {
                notifySelection(data, notify, mode, false)
            }
            movementsVideoThumbnailFullScreenIcon.setOnClickListener {
                notifySelection(data, notify, mode, true)
            }
            videoThumbnailResolver.load(data.imageUrl)
        }
        movementsVideoThumbnail.setShown(isVideoAvailable)
        movementsVideoThumbnailPlayIcon.setShown(isVideoAvailable)
        // The full-screen icon and player are hidden on every bind, so only showPlayer can make
        // them visible again.
        movementsVideoThumbnailFullScreenIcon.hideView()
        playerView.hideView()

        // Runs only when the expand value changes, so rebinding with the same state neither
        // re-animates nor re-sends analytics.
        if (isExpanded != data.isExpandedViaCircuitsWorkoutFragment) {
            updateExpandedState(data, movementName, mode)
        }

        // For example, with the flag on and mode IN_WORKOUT, a playing movement with a URL stays
        // on its thumbnail. With the flag off, or in WORKOUT_DETAILS, the same data calls
        // showPlayer.
        val inWorkoutEnabled = cardFeatureEnabled && mode == CardMode.IN_WORKOUT
        if (data.isPlayingViaCircuitsWorkoutFragment) {
            val shortVideoUrl = data.shortVideoUrl
            if (shortVideoUrl != null) {
                if (!inWorkoutEnabled) {
                    showPlayer(shortVideoUrl)
                } else {
                    movementsVideoThumbnailFullScreenIcon.hideView()
                    playerView.hideView()
                }
            } else {
                movementsVideoThumbnailFullScreenIcon.hideView()
                playerView.hideView()
            }
        } else {
            movementsVideoThumbnailFullScreenIcon.hideView()
            playerView.hideView()
        }

        // The lambda reads isExpanded when the click happens, not when bind runs. A collapsed card
        // reports SELECTED and also calls notify with selected=false. An expanded card only
        // reports DESELECTED.
        root.setOnClickListener {
            select?.invoke(data, selectionState(isExpanded))
            if (!isExpanded) {
                notifySelection(data, notify, mode, false)
            }
        }
    }

    /**
     * Drops the lambdas so they no longer hold the previous data and callbacks.
     */
    fun clearClickListeners() {
        movementsVideoThumbnailPlayIcon.setOnClickListener(null)
        movementsVideoThumbnailFullScreenIcon.setOnClickListener(null)
        root.setOnClickListener(null)
    }

    /**
     * WORKOUT_DETAILS hides both images and sets the barrier margin to 0. Otherwise rest movements
     * show the rest image, and active movements show and load the remote image.
     */
    private fun applyMode(data: CircuitsMovementUiData, mode: CardMode) {
        if (mode == CardMode.WORKOUT_DETAILS) {
            activeMovementImage.hideView()
            restMovementImage.hideView()
            movementImageBarrier.setMargin(0)
        } else if (data.isRest) {
            activeMovementImage.hideView()
            restMovementImage.showView()
        } else {
            activeMovementImage.showView()
            restMovementImage.hideView()
            activeImageResolver.load(data.imageUrl)
        }
    }

    private fun updateReps(data: CircuitsMovementUiData) {
        // The formatted text depends on isPartOfLadder as well as the reps or duration values.
        val formattedRepsOrDuration = data.repsOrDurationData
            .getRepsOrDurationStringForMovement(data.isPartOfLadder, resourceProvider)
        // The rest subtitle is shown even if its text is blank, whereas the active subtitle is
        // hidden when its text is blank.
        if (data.isRest) {
            restSubtitle.text = formattedRepsOrDuration
            restSubtitle.showView()
            activeSubtitle.hideView()
        } else {
            // The stopwatch icon marks time-based movements; reps-only movements get none.
            if (data.repsOrDurationData.suggestedTimeInSeconds != null) {
                // Both branches set the drawables explicitly, so a reused view never keeps a
                // stopwatch icon from an earlier movement.
                activeSubtitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_stopwatch_gray, 0, 0, 0)
                activeSubtitle.compoundDrawablePadding = resourceProvider.getDimensionPixelSize(UiR.dimen.tiny_2dp)
            } else {
                activeSubtitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            activeSubtitle.text = formattedRepsOrDuration
            activeSubtitle.setShown(formattedRepsOrDuration.isNotBlank())
            restSubtitle.hideView()
        }
    }

    private fun notifySelection(
        data: CircuitsMovementUiData,
        notify: ((CircuitsMovementUiData, NavigationSource, Boolean) -> Unit)?,
        mode: CardMode,
        selected: Boolean
    ) {
        // Does nothing when notify is null. The navigation source comes from the card mode.
        notify?.invoke(data, mode.navigationSource(), selected)
    }

    private fun addMuscleGroupChips(data: CircuitsMovementUiData, style: MuscleGroupChipFactory.ChipStyle) {
        // Clearing the group first stops chips from piling up on a rebound card. An empty
        // muscleGroups list leaves the group empty.
        tags.removeAllViews()
        data.muscleGroups.forEach { muscleGroup ->
            tags.addView(
                MuscleGroupChipFactory.createChip(
                    name = muscleGroup.displayName,
                    ranking = muscleGroup.ranking,
                    parent = tags,
                    style = style
                )
            )
        }
    }

    /**
     * isExpanded is updated before branching. With the flag off, every mode animates the carat and
     * section. With the flag on, IN_WORKOUT only tracks analytics when expanding and never opens
     * the section, WORKOUT_DETAILS animates, and other modes only record the value.
     */
    private fun updateExpandedState(data: CircuitsMovementUiData, movementName: String, mode: CardMode) {
        isExpanded = data.isExpandedViaCircuitsWorkoutFragment
        if (!cardFeatureEnabled) {
            carat.setExpanded(isExpanded)
            expandableSection.toggleExpanded(isExpanded, animate = true)
            return
        }
        when (mode) {
            CardMode.IN_WORKOUT -> {
                if (isExpanded) analytics.trackMovementSelected(movementName, data.localId)
            }
            CardMode.WORKOUT_DETAILS -> {
                carat.setExpanded(isExpanded)
                expandableSection.toggleExpanded(isExpanded, animate = true)
            }
            else -> Unit
        }
    }

    /**
     * The views are shown and the helper is prepared before media is attached to playerView, and
     * play is called last, after the media is set.
     */
    private fun showPlayer(shortVideoUrl: String) {
        movementsVideoThumbnailFullScreenIcon.showView()
        playerView.showView()
        player.prepare()
        player.setMedia(playerView, shortVideoUrl)
        playerView.play()
    }

    private fun selectionState(isExpanded: Boolean): SelectionState {
        // The mapping is inverted: true gives DESELECTED and false gives SELECTED.
        return if (isExpanded) SelectionState.DESELECTED else SelectionState.SELECTED
    }
}
