/*
 * Draws a body diagram as a stack of full-size ImageViews: a gray outline, then one tinted overlay
 * for each muscle group, and later recolors those overlays by muscle level. bind clears the parent
 * and rebuilds the stack. The muscleViews map links each group to its overlay views and is shared
 * by updateMuscles and resetMuscleColors, so those calls only affect views once bind has run.
 */
package o

import android.content.Context
import android.graphics.PorterDuff
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.raltabex.dto.movements.MuscleGroup

class BodyFocusView @InjectConstructor constructor(
        private val host: ColorHost
) : BaseFocusView() {

    private val bodyFocusParent: FrameLayout by viewBinder().bindView(R.id.body_focus_diagram_parent, FrameLayout::class)

    /**
     * Filled by setupBodyImages. A group with no entry is skipped when levels are applied.
     */
    private val muscleViews: MutableMap<MuscleGroup, List<ImageView>> = mutableMapOf()

    override fun bind(state: BodyFocusState) {
        super.bind(state)
        // Without this, each repeated bind would stack a second full set of layers on the old
        // ones.
        bodyFocusParent.removeAllViews()
        setupBodyImages()
    }

    // Stacks the body outline and one full-size overlay per muscle group in the parent.
    private fun setupBodyImages() {
        val parentContext = bodyFocusParent.context

        // Added before the overlays because FrameLayout draws children in the order they were
        // added, so the outline stays beneath the muscles.
        createBodyImage(parentContext, R.drawable.ic_body_activity_body).apply {
            setColorFilter(host.getColor(R.color.gray_2), PorterDuff.Mode.SRC_IN)
        }.also { body ->
            bodyFocusParent.addView(body)
        }

        val muscles = mapOf(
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
                MuscleGroup.OBLIQUES to R.drawable.ic_body_activity_obliques
        )

        for ((key, value) in muscles) {
            val image = createBodyImage(bodyFocusParent.context, value).apply {
                setColorFilter(host.getColor(R.color.gray_1), PorterDuff.Mode.SRC_IN)
            }
            bodyFocusParent.addView(image)
            // Each bind writes the same 16 keys, so every entry is replaced with the new view
            // rather than keeping views already removed from the parent.
            muscleViews[key] = listOf(image)
        }
    }

    private fun createBodyImage(context: Context, imageRes: Int) : ImageView {
        return ImageView(context).apply {
            // Every layer fills the parent, so the outline and all overlays share one frame and
            // line up.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setImageResource(imageRes)
        }
    }

    fun updateMuscles(levels: MuscleLevelList) {
        for (level in levels.items) {
            updateMuscle(level)
        }
    }

    fun resetMuscleColors() {
        for ((_, views) in muscleViews) {
            for (view in views) {
                view.setColorFilter(host.getColor(
                    R.color.body_focus_muscle_default
                ), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * The level is 1-based: level 1 uses MuscleLevel.values()[0] and level 3 uses index 2. A level
     * outside 1 up to the number of constants throws from the array index.
     */
    private fun updateMuscle(level: MuscleLevelItem) {
        val muscles = muscleViews[level.muscleGroup()]
        muscles?.forEach { view ->
            view.setColorFilter(host.getColor(MuscleLevel.values()[(level.level() - 1)].colorRes), PorterDuff.Mode.SRC_IN)
        }
    }

}
