/*
 * Binds one subsegment row: duration and title text, up to three muscle-group chips plus a count
 * chip, a nested vertical list of movements, a thumbnail for workouts, and a whole-row click. The
 * holder is reused, so bind rebuilds every part each time rather than adding to what the last item
 * left. The movement click listener lives in a field that both the Epoxy items and the thumbnail
 * read only when clicked. That lets setOnMovementClick be called before or after bind.
 */
package app

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.chip.ChipGroup
import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage
import com.raltabex.dto.timeline.MovementStub
import o.BaseViewHolder

class SubsegmentMovementsView @ConstructorInject constructor(
        private val resourceHelper: ResourceHelper
) : BaseViewHolder() {

    private val length: TextView by viewBinder().bindView(
            ClassDetailsR.id.subsegment_length,
            TextView::class
    )
    private val name: TextView by viewBinder().bindView(
            ClassDetailsR.id.subsegment_title,
            TextView::class
    )
    private val carat: RotatableCaratImage by viewBinder().bindView(
            ClassDetailsR.id.subsegment_carat,
            RotatableCaratImage::class
    )
    private val tags: ChipGroup by viewBinder().bindView(
            ClassDetailsR.id.tags_group,
            ChipGroup::class
    )
    private val movementsList: RecyclerView by viewBinder().bindView(
            ClassDetailsR.id.movements_list,
            RecyclerView::class
    )
    private val movementsVideoThumbnail: SimpleDraweeView by viewBinder().bindView(
            ClassDetailsR.id.movement_video_thumbnail_image,
            SimpleDraweeView::class
    )
    private val movementsVideoThumbnailPlayIcon: ImageView by viewBinder().bindView(
            ClassDetailsR.id.movement_video_thumbnail_play_icon,
            ImageView::class
    )

    /**
     * Lazy, so the loader is created only on the first workout bind.
     */
    private val thumbnailLoader by lazy { draweeImageLoader(movementsVideoThumbnail) }

    /**
     * While this is null, movement and thumbnail clicks do nothing because of the safe call.
     */
    private var onMovementClick: ((MovementStub) -> Unit)? = null
    fun setOnMovementClick(listener: (MovementStub) -> Unit) {
        onMovementClick = listener
    }

    val movementsController = object : TypedEpoxyController<List<MovementStub>>() {
        override fun buildModels(movements: List<MovementStub>) {
            // Items are numbered from one, so the first movement gets index 1.
            movements.forEachIndexed { index, movement ->
                MovementWithoutThumbnailItem(
                        index = index + 1,
                        movement = movement,
                        onClick = { onMovementClick?.invoke(it) }
                ).addTo(this)
            }
        }
    }

    fun bind(experiments: SubsegmentItem, onPlayClick: () -> Unit) {
        val subsegment = experiments.subsegment
        length.text = formatDuration(subsegment.length)
        name.text = subsegment.displayName
        name.setVisibleOrGone(subsegment.displayName.isNotEmpty())
        carat.setVisibleOrInvisible(experiments.isExpandable)
        // Clears chips from the previous item bound to this recycled holder; without it, chips
        // would pile up.
        tags.removeAllViews()
        for (tag in experiments.muscleGroups.take(MAX_VISIBLE_TAGS)) {
            val tagsView = MuscleGroupChips.createChip(tag, rootView(), tags)
            tags.addView(tagsView)
        }
        // Muscle groups beyond the visible ones are summarised in a single chip
        val moreTagsCount = experiments.muscleGroups.size - MAX_VISIBLE_TAGS
        if (moreTagsCount > 0) {
            val moreTagsView = MuscleGroupChips.createMoreChip(moreTagsCount, rootView(), rootView().context)
            tags.addView(moreTagsView)
        }
        with(movementsList) {
            // The adapter being null marks the first bind, so the layout manager, divider
            // decoration and adapter are set only once; repeating addItemDecoration would stack
            // dividers.
            if (adapter == null) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val itemVerticalMargin = resourceHelper.getDimensionPixelSize(CommonR.dimen.medium_16dp)
                addItemDecoration(
                        InsetDividerDecoration(
                                divider = resourceHelper.getDrawable(CommonR.drawable.list_item_divider, context),
                                topMargin = itemVerticalMargin,
                                bottomMargin = itemVerticalMargin,
                                reverseLayout = true
                        )
                )
                adapter = movementsController.adapter
            }
            movementsController.setData(experiments.subsegment.movements)
            // A collapsed subsegment hides the list entirely, so it takes no space.
            setVisibleOrGone(experiments.isExpanded)
        }
        if (experiments.isWorkout) {
            // Workout subsegments must have at least one movement, since the first one supplies
            // both the click target and the thumbnail image.
            movementsVideoThumbnail.setOnClickListener { onMovementClick?.invoke(experiments.subsegment.movements[0]) }
            movementsVideoThumbnail.show()
            movementsVideoThumbnailPlayIcon.show()
            thumbnailLoader.load(experiments.subsegment.movements[0].imageUrl)
        } else {
            movementsVideoThumbnail.hide()
            movementsVideoThumbnailPlayIcon.hide()
        }
        // Only expandable subsegments react to clicks on the whole item
        if (experiments.isExpandable) {
            rootView().setOnClickListener { onPlayClick() }
        } else {
            // Passing null removes the old listener but does not reset clickability, so the flag
            // is cleared explicitly.
            rootView().setOnClickListener(null)
            rootView().isClickable = false
        }
    }

    companion object {
        /**
         * Chips beyond this count are folded into the single count chip.
         */
        private const val MAX_VISIBLE_TAGS = 3
    }
}
