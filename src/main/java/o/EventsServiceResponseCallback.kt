/*
 * Binds one circuits movement to an expandable card, filling in the title, subtitle and
 * muscle-group chips, plus a video thumbnail with a play icon when the movement has a video. The
 * card keeps two values between bind calls, the last applied expansion state and the last short
 * video URL. bind compares them with the new data and calls expand only when something changed.
 * When expand runs for an expanded card, it starts the short video in the player and reports
 * navigation through the callback. bind adds click listeners that capture the data and callbacks,
 * and clearClickListeners removes them.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.chip.ChipGroup
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage

/**
 * A circuits workout movement card delegate.
 */
class EventsServiceResponseCallback @InjectConstructor constructor(
    private val messageHeader: StringProvider,
    private val user: User
) : BaseViewDelegate() {
    /**
     * Each view property is looked up by its resource id through delegatedViewFinder.
     */
    private val title: TextView by delegatedViewFinder.bindView(CircuitsR.id.circuits_workout_movement_card_v2_title, TextView::class)
    private val subtitle: TextView by delegatedViewFinder.bindView(CircuitsR.id.circuits_workout_movement_card_v2_subtitle, TextView::class)
    private val carat: RotatableCaratImage by delegatedViewFinder.bindView(CircuitsR.id.circuits_workout_movement_card_v2_carat, RotatableCaratImage::class)

    private val expandableSection: ConstraintLayout by delegatedViewFinder.bindView(
        CircuitsR.id.circuits_workout_movement_card_v2_expansion_section,
        ConstraintLayout::class
    )

    private val movementsVideoThumbnail: SimpleDraweeView by delegatedViewFinder.bindView(
        CircuitsR.id.circuits_workout_movement_card_v2_video_thumbnail_image,
        SimpleDraweeView::class
    )

    private val playerView: PlayerView by delegatedViewFinder.bindView(
        CircuitsR.id.circuits_workout_movement_card_v2_player_view,
        PlayerView::class
    )

    private val movementsVideoThumbnailPlayIcon: ImageView by delegatedViewFinder.bindView(
        CircuitsR.id.circuits_workout_movement_card_v2_video_thumbnail_image_play_icon,
        ImageView::class
    )

    private val tags: ChipGroup by delegatedViewFinder.bindView(
        CircuitsR.id.circuits_workout_movement_card_v2_tags_group,
        ChipGroup::class
    )

    /**
     * Holds the last expansion state that expand applied, so bind can tell whether the data asks
     * for a change.
     */
    private var isExpanded = false
    /**
     * Built on the first getResolver call, which happens only when a bound movement has a
     * shortVideoId, and then reused by every later bind.
     */
    private val resolverLazy = lazy {
        movementsVideoThumbnail.setIconSize()
    }
    /**
     * Kept from the previous bind so that an expanded card can detect a new video.
     */
    private var shortVideoUrl: String? = null

    private fun getResolver(): CompressionCodecResolver = resolverLazy.value

    override fun onViewsBound(viewsBound: BoundViews) {
        super.onViewsBound(viewsBound)
        carat.setCaratImage(UiR.drawable.ic_rotatable_carat_new)
    }

    /**
     * Bind a movement object. Call [clearClickListeners] when done to clean up.
     */
    fun bind(
        data: CircuitsMovementUiData,
        onCardClickAction: ((CircuitsMovementUiData, NavigationSource) -> Unit)?,
        onShownChanged: (Boolean) -> Unit,
    ) {
        title.text = data.name
        bindSubtitle(data)
        bindMuscleGroups(data)
        // Captured before the overwrite below, because the expansion check needs the old URL.
        val previousVideoUrl = shortVideoUrl
        shortVideoUrl = data.shortVideoUrl

        val hasVideo = data.shortVideoId != null
        if (hasVideo) {
            movementsVideoThumbnailPlayIcon.setOnClickListener {
                invokeNavigation(data, onCardClickAction)
            }
            getResolver().load(data.imageUrl)
        }
        movementsVideoThumbnail.setShown(hasVideo)
        movementsVideoThumbnailPlayIcon.setShown(hasVideo)

        // Example: shortVideoUrl null hides the thumbnail, the play icon and the player.
        if (data.shortVideoUrl != null) {
            movementsVideoThumbnail.showView()
            movementsVideoThumbnailPlayIcon.showView()
        } else {
            movementsVideoThumbnail.hideView()
            movementsVideoThumbnailPlayIcon.hideView()
            playerView.hideView()
        }
        // Expansion runs only when the stored state differs from the data, or when an expanded
        // card gets a different video, so rebinding with an unchanged state and video neither
        // re-animates nor starts the video and navigation again.
        if (isExpanded != data.isExpandedViaCircuitsMovementGroupDetailModal ||
            (isExpanded && previousVideoUrl != data.shortVideoUrl)
        ) {
            // Example: stored true, data true, URL "a" changed to "b" runs expand again and starts
            // "b". Stored true, data true, same URL skips it. Stored false, data true expands.
            expand(data, onCardClickAction)
        }
        // Reports the current state, not a toggled one, so the caller decides what to do and a
        // later bind applies the change.
        root.setOnClickListener {
            onShownChanged.invoke(isExpanded)
        }
    }

    private fun bindSubtitle(data: CircuitsMovementUiData) {
        val repsOrDuration = data.repsOrDurationData
            .getRepsOrDurationStringForMovement(data.isPartOfLadder, messageHeader)
        subtitle.text = repsOrDuration
        // A blank reps or duration string hides the subtitle.
        subtitle.setShown(repsOrDuration.isNotBlank())
    }

    private fun bindMuscleGroups(data: CircuitsMovementUiData) {
        // Clears chips from an earlier bind so a rebound card does not pile them up; an empty
        // muscleGroups list leaves the group empty.
        tags.removeAllViews()
        data.muscleGroups.forEach { muscleGroup ->
            tags.addView(
                MuscleGroupChipFactory.createChip(
                    muscleGroup.displayName,
                    muscleGroup.ranking,
                    tags
                )
            )
        }
    }

    /**
     * Drops the listeners bind set, which hold the bound data and callbacks.
     */
    fun clearClickListeners() {
        movementsVideoThumbnailPlayIcon.setOnClickListener(null)
        root.setOnClickListener(null)
    }

    private fun invokeNavigation(
        data: CircuitsMovementUiData,
        onCardClickAction: ((CircuitsMovementUiData, NavigationSource) -> Unit)?
    ) {
        // A null callback makes this a no-op.
        onCardClickAction?.invoke(data, NavigationSource.CircuitsInWorkout)
    }

    private fun setShortVideo(url: String) {
        // user.clear runs before the player is shown and handed the new URL.
        user.clear()
        // show the player
        playerView.showView()
        user.setIconSize(playerView, url)
        playerView.findIgnoreUnknownProperties()
    }

    private fun expand(
        data: CircuitsMovementUiData,
        onCardClickAction: ((CircuitsMovementUiData, NavigationSource) -> Unit)?
    ) {
        // The state is stored before the carat and the section are updated, so both reflect the
        // new value.
        isExpanded = data.isExpandedViaCircuitsMovementGroupDetailModal
        carat.setIconSize(isExpanded)
        expandableSection.toggle(isExpanded, animate = true)

        // An expanded card starts its short video and reports the navigation
        if (isExpanded) {
            // Reads the URL that bind already stored. When it is null, no video starts, but
            // navigation is still reported below.
            shortVideoUrl?.let {
                setShortVideo(it)
            }
            invokeNavigation(data, onCardClickAction)
        }
    }
}
