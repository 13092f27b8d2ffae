/*
 * Binds one circuits movement item into a recycled card view: the side image, title, reps or
 * duration subtitle, muscle-group chips, description, short-video thumbnail, inline player and
 * expandable section. bind is the per-item entry point; it runs the private helpers in turn and
 * installs click listeners that forward to the two optional callbacks. The isExpanded field
 * survives between binds of the same holder, so expansion is re-applied only when the new item's
 * state differs from the last one applied. A feature toggle read once at construction changes how
 * in-workout cards expand and whether they play video inline, and clearClickListeners undoes the
 * listeners bind sets.
 */
package ui

import app.ResourceProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.chip.ChipGroup
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.text.isBlank
import javax.inject.Inject as Injectable

class MovementCardDelegate @Injectable constructor(
    private val resources: ResourceProvider,
    private val imagePreCacheCall: ShortVideoPlayer,
    private val disklightConfig: FeatureToggles,
    private val movementExpansionHandler: MovementExpansionHandler
) : BaseCardDelegate() {

    /**
     * Last expansion state applied to the views. It starts false, so a collapsed item on first
     * bind skips bindExpanded entirely.
     */
    private var isExpanded = false
    /**
     * Read once when the delegate is built; a later change to the toggle does not reach an
     * existing delegate.
     */
    private val isDurationBased = disklightConfig.isEnabled(FeatureToggleKeys.movementCardToggle())
    private val activeMovementImage by viewBinder().bind(ResourceIds.id.circuits_workout_active_movement_image, SimpleDraweeView::class)
    /**
     * The loader is created on first use and reused for every later bind of this holder.
     */
    private val activeMovementImageRequest by lazy { activeMovementImage.createImageLoader() }
    private val restMovementImage by viewBinder().bind(ResourceIds.id.circuits_workout_rest_movement_image, ImageView::class)
    private val movementImageBarrier by viewBinder().bind(ResourceIds.id.circuits_workout_movement_image_end_barrier, Barrier::class)
    private val title by viewBinder().bind(ResourceIds.id.circuits_workout_movement_card_title, TextView::class)
    private val activeSubtitle by viewBinder().bind(ResourceIds.id.circuits_workout_movement_card_active_subtitle, TextView::class)
    private val restSubtitle by viewBinder().bind(ResourceIds.id.circuits_workout_movement_card_rest_subtitle, TextView::class)
    private val carat by viewBinder().bind(ResourceIds.id.circuits_workout_movement_card_carat, RotatableCaratImage::class)
    private val expandableSection by viewBinder().bind(ResourceIds.id.circuits_workout_movement_card_expansion_section, ConstraintLayout::class)
    private val tags by viewBinder().bind(ResourceIds.id.circuits_workout_movement_card_tags_group, ChipGroup::class)
    private val movementsVideoThumbnail by viewBinder().bind(ResourceIds.id.circuits_workout_movement_card_video_thumbnail_image, SimpleDraweeView::class)
    private val playerView by viewBinder().bind(ResourceIds.id.circuits_workout_movement_card_player_view, PlayerView::class)
    private val movementsVideoThumbnailPlayIcon by viewBinder().bind(ResourceIds.id.circuits_workout_movement_card_video_thumbnail_image_play_icon, ImageView::class)
    private val movementsVideoThumbnailFullScreenIcon by viewBinder().bind(ResourceIds.id.circuits_workout_movement_card_video_thumbnail_image_full_screen_icon, ImageView::class)
    private val movementsVideoThumbnailRequest by lazy { movementsVideoThumbnail.createImageLoader() }
    private val movementDescription by viewBinder().bind(ResourceIds.id.circuits_workout_movement_card_description, TextView::class)

    /**
     * The carat drawable is set once per holder here rather than on each bind.
     */
    override fun onHolderCreated(holder: CardViewHolder) {
        super.onHolderCreated(holder)
        carat.setCaratImage(SharedResources.drawable.ic_rotatable_carat_new)
    }

    /**
     * Every view is set on each call because the holder is recycled and may still show the
     * previous item's state.
     */
    fun bind(
        movement: CircuitsMovementUiData,
        collectionId: String,
        movementInteractor: Function3<CircuitsMovementUiData, NavigationSource, Boolean, Unit>?,
        cardInteractor: Function2<CircuitsMovementUiData, CardSelectionState, Unit>?,
        cardLocation: MovementCardLocation
    ) {
        bindImage(movement, cardLocation)
        title.text = movement.name
        bindReps(movement)
        populateTags(movement, cardLocation.chipStyle())
        movementDescription.text = movement.description
        val shortVideoId = movement.shortVideoId
        val hasShortVideoId = shortVideoId != null
        // The thumbnail, play icon and the two video listeners depend on shortVideoId, while
        // inline playback further down checks shortVideoUrl instead.
        if (hasShortVideoId) {
            movementsVideoThumbnailPlayIcon.setOnClickListener { notifyCallback(movement, movementInteractor, cardLocation, false) }
            movementsVideoThumbnailFullScreenIcon.setOnClickListener { notifyCallback(movement, movementInteractor, cardLocation, true) }
            // The thumbnail loads the same imageUrl as the active movement image.
            movementsVideoThumbnailRequest.load(movement.imageUrl)
        }
        movementsVideoThumbnail.setShown(hasShortVideoId)
        movementsVideoThumbnailPlayIcon.setShown(hasShortVideoId)
        // The player and full-screen icon start hidden; showVideo is the only path that shows them
        // again.
        movementsVideoThumbnailFullScreenIcon.hide()
        playerView.hide()
        // Example: the holder last showed an expanded item (true) and now gets a collapsed one
        // (false); the values differ, so bindExpanded collapses it. Equal values skip the call and
        // leave the views as they are.
        if (isExpanded != movement.isExpandedViaCircuitsWorkoutFragment()) {
            bindExpanded(movement, collectionId, cardLocation)
        }
        // With the toggle on, in-workout cards never play the short video inline
        val isInWorkoutWithToggle = isDurationBased && cardLocation == MovementCardLocation.IN_WORKOUT
        // Inline playback needs all three: the item marked as playing, a non-null video URL, and
        // not being an in-workout card with the toggle on.
        if (movement.isPlayingViaCircuitsWorkoutFragment() && movement.shortVideoUrl != null && !isInWorkoutWithToggle) {
            showVideo(movement.shortVideoUrl)
        } else {
            movementsVideoThumbnailFullScreenIcon.hide()
            playerView.hide()
        }
        // isExpanded is read when the click happens, not when bind runs. A collapsed card sends
        // SELECTED and also fires the movement callback with isFullScreen false; an expanded card
        // only sends DESELECTED.
        itemView().setOnClickListener {
            cardInteractor?.invoke(movement, cardState(isExpanded))
            if (!isExpanded) {
                notifyCallback(movement, movementInteractor, cardLocation, false)
            }
        }
    }

    /**
     * The field is updated first in every branch, so it tracks the item even when the views are
     * not changed. With the toggle on, only WORKOUT_DETAILS rotates the carat and animates the
     * section, IN_WORKOUT only reports an expansion to the handler (never a collapse), and any
     * other location changes nothing. With the toggle off, every location takes the carat and
     * section path at the end.
     */
    private fun bindExpanded(movement: CircuitsMovementUiData, collectionId: String, cardLocation: MovementCardLocation) {
        isExpanded = movement.isExpandedViaCircuitsWorkoutFragment()
        if (isDurationBased) {
            when (cardLocation) {
                MovementCardLocation.WORKOUT_DETAILS -> {
                    carat.rotate(isExpanded)
                    expandableSection.setShownAnimated(isExpanded, animate = true)
                    return
                }
                MovementCardLocation.IN_WORKOUT -> {
                    if (isExpanded) {
                        movementExpansionHandler.onMovementExpanded(collectionId, movement.localId)
                        return
                    }
                    return
                }
                else -> {
                    return
                }
            }
        }
        carat.rotate(isExpanded)
        expandableSection.setShownAnimated(isExpanded, animate = true)
    }

    /**
     * WORKOUT_DETAILS shows no side image at all and zeroes the barrier margin; elsewhere a rest
     * item gets the static rest image, and any other item gets its imageUrl loaded.
     */
    private fun bindImage(movement: CircuitsMovementUiData, cardLocation: MovementCardLocation) {
        if (cardLocation == MovementCardLocation.WORKOUT_DETAILS) {
            activeMovementImage.hide()
            restMovementImage.hide()
            movementImageBarrier.setMargin(0)
        } else if (movement.isRest()) {
            activeMovementImage.hide()
            restMovementImage.show()
        } else {
            activeMovementImage.show()
            restMovementImage.hide()
            activeMovementImageRequest.load(movement.imageUrl)
        }
    }

    /**
     * Exactly one of the two subtitles ends up hidden: non-rest items use the active subtitle,
     * rest items the rest subtitle.
     */
    private fun bindReps(movement: CircuitsMovementUiData) {
        val text = movement.repsOrDurationData.getRepsOrDurationStringForMovement(movement.isPartOfLadder, resources)
        if (!movement.isRest()) {
            showRepsWithTime(text, movement)
        } else {
            showRepsText(text)
        }
    }

    private fun showRepsWithTime(text: String, movement: CircuitsMovementUiData) {
        val suggestedTimeInSeconds = movement.repsOrDurationData.suggestedTimeInSeconds
        // Passing 0 for every side clears the drawables, so a recycled view does not keep the
        // stopwatch from an earlier item.
        if (suggestedTimeInSeconds != null) {
            activeSubtitle.setCompoundDrawablesWithIntrinsicBounds(ResourceIds.drawable.ic_stopwatch_gray, 0, 0, 0)
            activeSubtitle.compoundDrawablePadding = resources.getDimensionPixelSize(SharedResources.dimen.tiny_2dp)
        } else {
            activeSubtitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        activeSubtitle.text = text
        // Blank text, such as an empty or whitespace-only string, hides the active subtitle
        // instead of showing an empty line.
        activeSubtitle.setShown(!text.isBlank())
        restSubtitle.hide()
    }

    private fun showRepsText(text: String) {
        restSubtitle.text = text
        restSubtitle.show()
        activeSubtitle.hide()
    }

    /**
     * The card location is turned into a NavigationSource for the callback; a null interactor
     * makes this a no-op.
     */
    private fun notifyCallback(movement: CircuitsMovementUiData, movementInteractor: Function3<CircuitsMovementUiData, NavigationSource, Boolean, Unit>?, cardLocation: MovementCardLocation, isFullScreen: Boolean) {
        movementInteractor?.invoke(movement, cardLocation.toNavigationSource(), isFullScreen)
    }

    private fun showVideo(videoUrl: String) {
        movementsVideoThumbnailFullScreenIcon.show()
        playerView.show()
        // The injected player is reset before it is asked to play the new URL in this card's
        // PlayerView.
        imagePreCacheCall.reset()
        imagePreCacheCall.play(playerView, videoUrl)
        playerView.cancelAll()
    }

    private fun populateTags(movement: CircuitsMovementUiData, chipStyle: MuscleGroupChipFactory.Companion.ChipStyle) {
        // Old chips are removed first, or chips from earlier binds would pile up on the recycled
        // holder. An empty muscleGroups list leaves the group empty, and chips follow the list's
        // iteration order.
        tags.removeAllViews()
        val muscleGroups = movement.muscleGroups
        val iterator = muscleGroups.iterator()
        while (iterator.hasNext()) {
            val muscleGroup = iterator.next()
            tags.addView(MuscleGroupChipFactory.createChip(muscleGroup.displayName, muscleGroup.ranking, itemView(), tags, chipStyle))
        }
    }

    // Clicking an expanded card deselects it, clicking a collapsed one selects it
    private fun cardState(isExpanded: Boolean): CardSelectionState {
        return if (isExpanded) CardSelectionState.DESELECTED else CardSelectionState.SELECTED
    }

    /**
     * Clears the three listeners bind can set, so the lambdas no longer hold the movement and
     * callbacks.
     */
    fun clearClickListeners() {
        movementsVideoThumbnailPlayIcon.setOnClickListener(null)
        movementsVideoThumbnailFullScreenIcon.setOnClickListener(null)
        itemView().setOnClickListener(null)
    }
}
