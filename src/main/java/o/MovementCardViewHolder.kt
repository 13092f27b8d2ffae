/*
 * Binds one movement card in a circuits workout. It shows the name, the reps or duration text and
 * the muscle-group chips, plus a video thumbnail and an expandable section holding a player. bind
 * refills these views on every call. It then compares the holder's stored isExpanded and last
 * video URL with the new data to decide whether setExpanded must run. setExpanded rotates the
 * carat, animates the section and, when expanding, hands the video URL to actions and reports
 * through onExpand. clearListeners removes the click listeners that bind installs.
 */
package o

import app.StringResolver as ResourceResolver

import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.chip.ChipGroup
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage

/**
 * Movement card that shows available information pulled from CircuitsMovementUiData.
 */
class MovementCardViewHolder @InjectConstructor constructor(
    private val resourceResolver: ResourceResolver,
    private val actions: MovementCardActions,
) : CircuitsCardBase() {

    private val title by viewBinder().bind(CircuitsR.id.circuits_workout_movement_card_v2_title, TextView::class)

    private val subtitle by viewBinder().bind(CircuitsR.id.circuits_workout_movement_card_v2_subtitle, TextView::class)

    private val carat by viewBinder().bind(CircuitsR.id.circuits_workout_movement_card_v2_carat, RotatableCaratImage::class)

    private val expandableSection by viewBinder().bind(
        CircuitsR.id.circuits_workout_movement_card_v2_expansion_section,
        ConstraintLayout::class,
    )

    private val movementsVideoThumbnail by viewBinder().bind(
        CircuitsR.id.circuits_workout_movement_card_v2_video_thumbnail_image,
        SimpleDraweeView::class,
    )

    private val playerView by viewBinder().bind(CircuitsR.id.circuits_workout_movement_card_v2_player_view, PlayerView::class)

    private val movementsVideoThumbnailPlayIcon by viewBinder().bind(
        CircuitsR.id.circuits_workout_movement_card_v2_video_thumbnail_image_play_icon,
        ImageView::class,
    )

    /**
     * Expansion state last applied by setExpanded. It persists across binds, so bind can skip
     * expansion work when the data has not changed it.
     */
    private var isExpanded = false

    /**
     * URL from the most recent bind, which setExpanded reads after bind has already replaced it.
     */
    private var shortVideoUrl: String? = null

    /**
     * Lazy, so the loader is created on the first thumbnail load, which only happens for movements
     * with a short video id.
     */
    private val thumbnailLoader by lazy { movementsVideoThumbnail.imageLoader() }

    private val tags by viewBinder().bind(CircuitsR.id.circuits_workout_movement_card_v2_tags_group, ChipGroup::class)

    override fun setUp(state: CardState) {
        super.setUp(state)
        carat.setCaratImage(R.drawable.ic_rotatable_carat_new)
    }

    fun bind(
        data: CircuitsMovementUiData,
        onExpand: ((CircuitsMovementUiData, NavigationSource, Boolean) -> Unit)?,
        onClick: (Boolean) -> Unit,
    ) {
        title.text = data.name
        setRepsOrDuration(data)
        setMuscleGroups(data)
        // Captured before being overwritten, so that bind can detect an expanded holder receiving
        // a different video.
        val previousVideoUrl = shortVideoUrl
        shortVideoUrl = data.shortVideoUrl
        // Only load the thumbnail if the movement has a short video id.
        val videoIdExists = data.shortVideoId != null
        if (videoIdExists) {
            // A tap on the play icon only reports through onExpand with expanded set to false; it
            // does not change isExpanded.
            movementsVideoThumbnailPlayIcon.setOnClickListener { bindExpansion(data, onExpand, false) }
            thumbnailLoader.load(data.imageUrl)
        }
        movementsVideoThumbnail.visibleIf(videoIdExists)
        movementsVideoThumbnailPlayIcon.visibleIf(videoIdExists)

        // This check runs after the id-based visibility above, so it decides what is finally
        // shown. For example, an id with a null URL ends up hidden. A null URL also hides the
        // player.
        if (data.shortVideoUrl != null) {
            movementsVideoThumbnail.show()
            movementsVideoThumbnailPlayIcon.show()
        } else {
            movementsVideoThumbnail.hide()
            movementsVideoThumbnailPlayIcon.hide()
            playerView.hide()
        }
        // setExpanded runs only when the stored state differs from the data, or when an expanded
        // holder gets a different video, so rebinding with the same state and video does not
        // rotate the carat again, reload the video or call onExpand.
        if (isExpanded != data.isExpandedViaCircuitsMovementDetailModal ||
            (isExpanded && previousVideoUrl != data.shortVideoUrl)
        ) {
            setExpanded(data, onExpand)
        }
        // The lambda reads isExpanded when the tap happens, so it reports the state at that
        // moment, not at bind time.
        cardRoot().setOnClickListener { onClick(isExpanded) }
    }

    private fun setRepsOrDuration(data: CircuitsMovementUiData) {
        val movementText = data.repsOrDurationData.getRepsOrDurationStringForMovement(
            data.isPartOfLadder,
            resourceResolver,
        )

        subtitle.text = movementText
        // Blank or whitespace-only text hides the subtitle entirely.
        subtitle.visibleIf(movementText.isNotBlank())
    }

    private fun setMuscleGroups(data: CircuitsMovementUiData) {
        // Clearing first keeps a reused holder from adding chips on top of those from its previous
        // movement.
        tags.removeAllViews()
        for (muscleGroup in data.muscleGroups) {
            tags.addView(
                MuscleChipFactory.create(
                    name = muscleGroup.displayName,
                    growthScore = muscleGroup.ranking,
                    layoutInflaterContext = cardRoot(),
                    root = tags,
                    style = MuscleChipFactory.Config.ChipStyle.DARK,
                ),
            )
        }
    }

    private fun setExpanded(
        data: CircuitsMovementUiData,
        onExpand: ((CircuitsMovementUiData, NavigationSource, Boolean) -> Unit)?,
    ) {
        isExpanded = data.isExpandedViaCircuitsMovementDetailModal
        // Collapsing also rotates the carat and hides the section, but the video is only set when
        // expanding.
        carat.rotate(isExpanded)
        expandableSection.setVisible(isExpanded, isVisibleAnimationEnabled = true)
        if (isExpanded) {
            // Nothing is sent to the player when the current movement has no short video URL.
            shortVideoUrl?.let { setVideoUrl(it) }
            bindExpansion(data, onExpand, false)
        }
    }

    private fun bindExpansion(
        data: CircuitsMovementUiData,
        onExpand: ((CircuitsMovementUiData, NavigationSource, Boolean) -> Unit)?,
        expanded: Boolean,
    ) {
        onExpand?.invoke(data, NavigationSource.CircuitsInWorkout, expanded)
    }

    private fun setVideoUrl(url: String) {
        // Reached only from setExpanded while expanding with a non-null URL; the player is shown
        // before actions receives it.
        actions.reset()
        playerView.show()
        actions.clear(playerView, url)
        playerView.cancelAll()
    }

    /**
     * Removes the listeners set in bind, which capture that bind's data and callbacks.
     */
    fun clearListeners() {
        movementsVideoThumbnailPlayIcon.setOnClickListener(null)
        cardRoot().setOnClickListener(null)
    }
}
