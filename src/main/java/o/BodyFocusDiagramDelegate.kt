/*
 * Builds a layered body diagram inside a FrameLayout and recolors its muscle icons from activation
 * data. Once views are bound, the parent is cleared, a full-size body silhouette is added, and one
 * full-size icon per muscle group is stacked above it and recorded in a map. bindActivations
 * recolors each listed group's icons by activation level, and refreshIconTint returns every muscle
 * icon to the base color. bindActivations only has an effect after onViewsBound has filled the
 * map.
 */
package o

import android.graphics.PorterDuff
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.raltabex.dto.movements.MuscleGroup
import o.BodyFocusColors as ColorResolver

/**
 * Shows a body diagram with one tinted icon per muscle group.
 */
class BodyFocusDiagramDelegate @InjectedConstructor constructor(
    private val colorResolver: ColorResolver,
) : BodyViewBase() {

    private val bodyFocusParent: FrameLayout by delegatedViewFinder.bind(R.id.body_focus_diagram_parent, FrameLayout::class)
    /**
     * Filled only by addMuscleIcons, with one view per group; a group missing here is skipped by
     * applyActivation.
     */
    private val muscleIcons = mutableMapOf<MuscleGroup, List<ImageView>>()

    override fun onViewsBound(args: ViewsBoundArgs) {
        super.onViewsBound(args)
        // Clearing first keeps a repeated bind from stacking duplicate layers; the map entries are
        // then replaced under the same keys.
        bodyFocusParent.removeAllViews()
        addMuscleIcons()
    }

    fun bindActivations(activationSource: ActivationSource) {
        // Activations apply in order, so a later one for the same group overrides the earlier
        // color.
        activationSource.activations().forEach(::applyActivation)
    }

    fun refreshIconTint() {
        // Uses the same base color as creation time, discarding any activation colors.
        muscleIcons.values.forEach { views -> views.forEach { it.setColorFilter(backgroundColor(), PorterDuff.Mode.SRC_IN) } }
    }

    private fun tintColor(): Int = colorResolver.resolveColor(root.context, R.color.color_background_subtle)

    private fun backgroundColor(): Int = colorResolver.resolveColor(root.context, R.color.color_data_activity0)

    private fun addMuscleIcons() {
        // Added before the muscle icons, so it is the bottom layer; FrameLayout draws later
        // children on top.
        val view = createIconView(bodyFocusParent.context, R.drawable.ic_body_activity_body)
            .also { it.setColorFilter(tintColor(), PorterDuff.Mode.SRC_IN) }
        bodyFocusParent.addView(view)
        mapOf(
            MuscleGroup.BICEPS to R.drawable.ic_body_activity_biceps,
            MuscleGroup.TRICEPS to R.drawable.ic_body_activity_triceps,
            MuscleGroup.FOREARMS to R.drawable.ic_body_activity_forearms,
            MuscleGroup.SHOULDERS to R.drawable.ic_body_activity_shoulders,
            MuscleGroup.TRAPS to R.drawable.ic_body_activity_traps,
            MuscleGroup.LATS to R.drawable.ic_body_activity_lats,
            MuscleGroup.MID_BACK to R.drawable.ic_body_activity_midback,
            MuscleGroup.LOW_BACK to R.drawable.ic_body_activity_lowback,
            MuscleGroup.GLUTES to R.drawable.ic_body_activity_glutes,
            MuscleGroup.CORE to R.drawable.ic_body_activity_core,
            MuscleGroup.CHEST to R.drawable.ic_body_activity_chest,
            MuscleGroup.CALVES to R.drawable.ic_body_activity_calves,
            MuscleGroup.HAMSTRINGS to R.drawable.ic_body_activity_hamstrings,
            MuscleGroup.QUADS to R.drawable.ic_body_activity_quads,
            MuscleGroup.HIPS to R.drawable.ic_body_activity_hips,
            MuscleGroup.OBLIQUES to R.drawable.ic_body_activity_obliques,
        ).forEach { (muscle, drawable) ->
            val v = createIconView(bodyFocusParent.context, drawable).also { it.setColorFilter(backgroundColor(), PorterDuff.Mode.SRC_IN) }
            bodyFocusParent.addView(v)
            muscleIcons[muscle] = listOf(v)
        }
    }

    private fun createIconView(
        context: android.content.Context,
        drawableResId: Int,
    ): ImageView = ImageView(context).apply {
        // MATCH_PARENT makes every layer cover the same area, so the drawables line up.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        setImageResource(drawableResId)
    }

    private fun applyActivation(activation: Activation) {
        // An unmapped group gives null here and nothing is tinted.
        muscleIcons[activation.muscleGroup()]?.forEach { view ->
            val scope = IntensityScope.of(activation.level())
            val color = colorResolver.resolveColor(root.context, scope.colorRes)
            // SRC_IN keeps the drawable's shape (alpha) and replaces its color with the level's
            // color.
            view.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
}
