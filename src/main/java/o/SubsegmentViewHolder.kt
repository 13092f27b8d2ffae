/*
 * Binds one subsegment row: its duration, an optional title, an expand carat, muscle-group chips,
 * a nested list of movements and an optional video thumbnail. bind fills each part in turn and
 * sets the row click only when the item is expandable. The nested RecyclerView is fed by
 * movementsController, whose adapter is attached once and whose data is replaced on every bind.
 * Movement rows and the thumbnail both send taps to the single listener stored by
 * setOnMovementClick.
 */
package o

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.TypedEpoxyController
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.chip.ChipGroup
import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage
import com.raltabex.dto.timeline.MovementStub

class SubsegmentViewHolder @HolderInject constructor(private val resources: ResourceProvider) : BaseViewHolder() {
    private val length: TextView by delegatedViewFinder.bindView(ClassDetailsR.id.subsegment_length, TextView::class)

    private val name: TextView by delegatedViewFinder.bindView(ClassDetailsR.id.subsegment_title, TextView::class)

    private val carat: RotatableCaratImage by delegatedViewFinder.bindView(ClassDetailsR.id.subsegment_carat, RotatableCaratImage::class)

    private val tags: ChipGroup by delegatedViewFinder.bindView(ClassDetailsR.id.tags_group, ChipGroup::class)

    private val movementsList: RecyclerView by delegatedViewFinder.bindView(ClassDetailsR.id.movements_list, RecyclerView::class)

    private val movementsVideoThumbnail: SimpleDraweeView by delegatedViewFinder.bindView(ClassDetailsR.id.movement_video_thumbnail_image, SimpleDraweeView::class)

    private val movementsVideoThumbnailPlayIcon: ImageView by delegatedViewFinder.bindView(ClassDetailsR.id.movement_video_thumbnail_play_icon, ImageView::class)

    /**
     * Lazy, so the loader is only built the first time a video thumbnail is bound.
     */
    private val imageLoader: ImageLoader by lazy { createImageLoader(movementsVideoThumbnail) }

    /**
     * Stays null until setOnMovementClick runs, and taps before that do nothing.
     */
    private var onMovementClick: ((MovementStub) -> Unit)? = null

    @JvmField
    val movementsController: TypedEpoxyController<List<MovementStub>> = object : TypedEpoxyController<List<MovementStub>>() {
        override fun buildModels(data: List<MovementStub>) {
            // Items are numbered from 1, so the third movement in the list gets the number 3.
            data.forEachIndexed { index, movement ->
                MovementItemModel(index + 1, movement) {
                    onMovementClick?.invoke(it)
                }.addTo(this)
            }
        }
    }

    fun bind(item: SubsegmentItem, onClick: () -> Unit) {
        val subsegment = item.subsegment
        length.text = formatDuration(subsegment.length)
        name.text = subsegment.displayName

        // Only show name of subsegment if it has a name set.
        name.setShown(subsegment.displayName.isNotEmpty())

        // Invisible rather than gone, so the carat keeps its space and rows stay aligned whether
        // or not they expand.
        carat.setVisibleOrInvisible(item.isExpandable)

        bindTags(item)
        setupMovementsList(item)
        bindThumbnail(item)

        // Holders are reused, so the non-expandable branch must clear any listener left from an
        // earlier item.
        if (item.isExpandable) {
            root.setOnClickListener { onClick() }
        } else {
            root.setOnClickListener(null)
            root.isClickable = false
        }
    }

    private fun setupMovementsList(item: SubsegmentItem) {
        movementsList.apply {
            // The layout manager, divider and adapter are only set up while no adapter is
            // attached. Later binds skip this step, so dividers are not added again each time the
            // holder is rebound.
            if (adapter == null) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                val padding = this@SubsegmentViewHolder.resources.getDimensionPixelSize(DesignR.dimen.medium_16dp)
                addItemDecoration(
                    InsetDividerDecoration(
                        this@SubsegmentViewHolder.resources.getDrawable(DesignR.drawable.list_item_divider, context),
                        padding,
                        padding,
                        true,
                    )
                )
                adapter = movementsController.adapter
            }
            setShown(item.isExpanded)
            // Each bind gives the controller the current list, and Epoxy rebuilds the movement
            // models from it.
            movementsController.setData(item.subsegment.movements)
        }
    }

    private fun bindTags(item: SubsegmentItem) {
        tags.removeAllViews()
        // At most three muscle group tags, followed by a count of the remaining ones.
        item.muscleGroups.take(3).forEach { muscleGroup ->
            tags.addView(MovementViewFactory.createMuscleGroupView(muscleGroup, tags, MovementViewFactory.Style.SUBTLE))
        }

        // With 5 groups, 3 chips are shown plus an overflow chip for 2. With 2 groups the result
        // is -1, so no overflow chip is added.
        val diffSize = item.muscleGroups.size - 3
        if (diffSize > 0) {
            tags.addView(MovementViewFactory.createOverflowView(diffSize, root, tags, MovementViewFactory.Style.SUBTLE))
        }
    }

    private fun bindThumbnail(item: SubsegmentItem) {
        if (item.hasVideo) {
            // The thumbnail stands for the first movement, so it is used for both the tap and the
            // image.
            movementsVideoThumbnail.setOnClickListener { onMovementClick?.invoke(item.subsegment.movements[0]) }
            movementsVideoThumbnail.showView()
            movementsVideoThumbnailPlayIcon.showView()
            imageLoader.loadImage(item.subsegment.movements[0].imageUrl)
        } else {
            movementsVideoThumbnail.hideView()
            movementsVideoThumbnailPlayIcon.hideView()
        }
    }

    fun setOnMovementClick(listener: (MovementStub) -> Unit) {
        onMovementClick = listener
    }

    companion object
}
