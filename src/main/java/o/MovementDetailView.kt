/*
 * Shows one movement's workout summary: a styled title line, an image, the current and previous
 * tracked values as either time or rep data, and a wrapping row of sub-movement chips. The first
 * call to updateMovement fills in the content, and every call re-evaluates visibility, bottom
 * padding and constraints. The views are bound lazily from layout ids, and the chips are added
 * straight into the root ConstraintLayout so that the Flow helper can reference them by id.
 */
package o

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDataRepTracked
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDataTimeTracked
import com.calmevan.profile.post.workout.summary.movementtrackerstats.SubMovementChip

public final class MovementDetailView @Injected constructor(
    private val host: MovementDetailHost
) : BaseMovementDetailView() {
    private final val movementDetailRoot: ConstraintLayout by getDelegatedViewFinder()
        .bindView(ProfileR.id.movement_detail_root, ConstraintLayout::class)

    private final val movementTitleTextView: TextView by getDelegatedViewFinder()
        .bindView(ProfileR.id.movement_title, TextView::class)

    private final val currentRepTrackedDataView: MovementDataRepTracked by getDelegatedViewFinder()
        .bindView(ProfileR.id.current_rep_tracked_values, MovementDataRepTracked::class)

    private final val currentTimeTrackedDataView: MovementDataTimeTracked by getDelegatedViewFinder()
        .bindView(ProfileR.id.current_time_tracked_values, MovementDataTimeTracked::class)

    private final val previousRepTrackedDataView: MovementDataRepTracked by getDelegatedViewFinder()
        .bindView(ProfileR.id.previous_rep_tracked_values, MovementDataRepTracked::class)

    private final val previousTimeTrackedDataView: MovementDataTimeTracked by getDelegatedViewFinder()
        .bindView(ProfileR.id.previous_time_tracked_values, MovementDataTimeTracked::class)

    private final val previousValuesContainer: FrameLayout by getDelegatedViewFinder()
        .bindView(ProfileR.id.previous_values, FrameLayout::class)

    private final val currentValuesContainer: FrameLayout by getDelegatedViewFinder()
        .bindView(ProfileR.id.current_values, FrameLayout::class)

    private final val circleImageView: ImageView by getDelegatedViewFinder()
        .bindView(ProfileR.id.target_circle, ImageView::class)

    private final val chainView: View by getDelegatedViewFinder()
        .bindView(ProfileR.id.chain, View::class)

    private final val subMovementFlow: Flow by getDelegatedViewFinder()
        .bindView(ProfileR.id.movement_wrapping_flow, Flow::class)

    private final val subMovementDivider: View by getDelegatedViewFinder()
        .bindView(ProfileR.id.movements_divider, View::class)

    /**
     * Holds every chip this view has added to movementDetailRoot, so the next sub-movement bind
     * can remove exactly those views and leave the layout's own children in place.
     */
    private final val subMovementChips: MutableList<View>

    public fun updateMovement(movement: MovementSummary, animate: Boolean) {
        // Content is bound only while the title is empty. The "%s %s" format always yields at
        // least a space, so after the first bind later calls never rebind and only adjust
        // visibility, padding and constraints.
        if (this.movementTitleTextView.text.length == 0) {
            this.bindMovement(movement)
        }
        // The previous values appear only when animate is true and the model has previous data.
        // Either condition false hides the container.
        ViewVisibility.setShown(this.previousValuesContainer, animate && movement.previousTrackedValues != null)
        // Bottom padding is only needed when nothing is shown below the current values.
        var bottomPadding = 0
        // Divider visibility was set during the first bind. For example, with no previous values
        // and no sub-movements, the current values get the xxxxLarge_36dp dimension as padding,
        // and otherwise the padding is 0.
        if (!ViewVisibility.isVisible(this.previousValuesContainer) && !ViewVisibility.isVisible(this.subMovementDivider)) {
            bottomPadding = this.host.getDimensionPixelSize(DimensR.dimen.xxxxLarge_36dp)
        }
        ViewVisibility.setPaddingBottom(this.currentValuesContainer, bottomPadding)
        // This must run after the visibility changes above, because the branch taken in
        // applyConstraints reads the visibility that was just set.
        this.applyConstraints()
    }

    private fun bindMovement(model: MovementSummary) {
        this.movementTitleTextView.setText(this.buildSummaryText(model))
        this.circleImageView.setImageResource(model.imageRes)
        ViewVisibility.setShown(this.chainView, model.chainShown)
        val trackedModel: TrackedValues? = model.trackedValues
        // When trackedValues is null or neither Time nor Rep, both current views keep whatever
        // visibility they already had.
        if (trackedModel is TrackedValues.Time) {
            ViewVisibility.showView(this.currentTimeTrackedDataView)
            this.currentTimeTrackedDataView.setTimeTrackedMovementData(trackedModel)
            ViewVisibility.hideView(this.currentRepTrackedDataView)
        } else if (trackedModel is TrackedValues.Rep) {
            ViewVisibility.showView(this.currentRepTrackedDataView)
            this.currentRepTrackedDataView.setRepTrackedMovementData(trackedModel)
            ViewVisibility.hideView(this.currentTimeTrackedDataView)
        }
        val previousTrackedModel: TrackedValues? = model.previousTrackedValues
        if (previousTrackedModel is TrackedValues.Time) {
            ViewVisibility.showView(this.previousTimeTrackedDataView)
            // The second argument, true, marks this as the previous-values variant of the same
            // data view.
            this.previousTimeTrackedDataView.setTimeTrackedMovementData(previousTrackedModel, true)
            ViewVisibility.hideView(this.previousRepTrackedDataView)
        } else if (previousTrackedModel is TrackedValues.Rep) {
            ViewVisibility.showView(this.previousRepTrackedDataView)
            this.previousRepTrackedDataView.setRepTrackedMovementData(previousTrackedModel, true)
            ViewVisibility.hideView(this.previousTimeTrackedDataView)
        } else {
            ViewVisibility.hideView(this.previousTimeTrackedDataView)
            ViewVisibility.hideView(this.previousRepTrackedDataView)
        }
        val subMovementList: List<SubMovementData>? = model.subMovements
        // A non-null but empty list still shows the divider and the Flow, and no chips are added.
        val isVisible: Boolean = model.subMovements != null
        ViewVisibility.setShown(this.subMovementDivider, isVisible)
        ViewVisibility.setShown(this.subMovementFlow, isVisible)
        if (subMovementList != null) {
            this.updateSubMovements(subMovementList)
        }
    }

    private fun updateSubMovements(subMovementList: List<SubMovementData>) {
        // The old chips are removed from the root before new ones are built, so a rebind does not
        // stack duplicates.
        for (view: View in this.subMovementChips) {
            this.movementDetailRoot.removeView(view)
        }
        this.subMovementChips.clear()
        val chipIds: ArrayList<Int> = ArrayList()
        for (data: SubMovementData in subMovementList) {
            val context: Context = this.subMovementFlow.getContext()
            val subMovementChip: SubMovementChip = SubMovementChip(context)
            // Each chip needs a fresh, unique id because the Flow arranges views only through the
            // ids passed to setReferencedIds.
            subMovementChip.setId(View.generateViewId())
            subMovementChip.setSubMovementData(data)
            this.subMovementChips.add(subMovementChip)
            // The chip becomes a child of the root and not of the Flow, since the Flow helper only
            // positions sibling views in the same ConstraintLayout.
            this.movementDetailRoot.addView(subMovementChip as View)
            chipIds.add(subMovementChip.getId())
        }
        this.subMovementFlow.setReferencedIds(chipIds.toIntArray())
    }

    private fun applyConstraints() {
        // The divider hangs under the previous values only when both the previous values and the
        // divider are visible. In every other case it falls through and attaches to the current
        // values.
        if (ViewVisibility.isVisible(this.previousValuesContainer)) {
            if (ViewVisibility.isVisible(this.subMovementDivider)) {
                val set = ConstraintSetBuilder()
                // Cloning captures the root's existing constraints, so only the divider's three
                // connections change when the set is applied.
                set.clone(this.movementDetailRoot)
                set.connect(ProfileR.id.movements_divider, 3, ProfileR.id.previous_values, 4)
                set.connect(ProfileR.id.movements_divider, 6, ProfileR.id.previous_values, 6)
                set.connect(ProfileR.id.movements_divider, 7, ProfileR.id.previous_values, 7)
                set.applyTo(this.movementDetailRoot)
                // The divider now sits directly below the previous values, so that container's
                // bottom padding is cleared.
                ViewVisibility.setPaddingBottom(this.previousValuesContainer, 0)
                return
            }
        }
        val set = ConstraintSetBuilder()
        set.clone(this.movementDetailRoot)
        set.connect(ProfileR.id.movements_divider, 3, ProfileR.id.current_values, 4)
        set.connect(ProfileR.id.movements_divider, 6, ProfileR.id.current_values, 6)
        set.connect(ProfileR.id.movements_divider, 7, ProfileR.id.current_values, 7)
        set.applyTo(this.movementDetailRoot)
    }

    private fun buildSummaryText(movement: MovementSummary): SpannableStringBuilder {
        // A single space separates title and subtitle. The span offsets below rely on that single
        // character.
        val summaryText: String = String.format("%s %s", movement.title, movement.subtitle)
        val builder: SpannableStringBuilder = SpannableStringBuilder(summaryText as CharSequence)
        val titleSpan = TextAppearanceSpan(this.getRoot().getContext(), DesignR.style.Label_18)
        val subtitleSpan = TextAppearanceSpan(this.getRoot().getContext(), DesignR.style.Number_14)
        val slateColor = (this.host as CircularRevealFrameLayout).accessgetALLcp(DesignR.color.slate_1)
        val colorSpan: ForegroundColorSpan = ForegroundColorSpan(slateColor)
        // For example, title "Squat" and subtitle "3x10" give "Squat 3x10". The title style covers
        // 0–5, and the subtitle style and the slate colour cover 6–10, so the space stays
        // unstyled.
        builder.setSpan(titleSpan, 0, movement.title.length, 33)
        builder.setSpan(subtitleSpan, movement.title.length + 1, builder.length, 33)
        builder.setSpan(colorSpan, movement.title.length + 1, builder.length, 33)
        return builder
    }

    init {
        this.subMovementChips = ArrayList()
    }
}
