package o

import android.view.View
import android.widget.TextView
import com.raltabex.dto.ClassDifficulty

/**
 * ViewHolder for the hero difficulty badge (badge + label).
 * Colors are resolved from ResourceProvider using difficulty-specific color resources from DesignR.
 */
internal class ClassDifficultyBadge @InjectConstructor constructor(
    private val resources: ResourceProvider,
) : BaseViewHolder() {

    private val badgeView: View by delegatedViewFinder.bindView(R.id.hero_class_difficulty_badge, View::class)
    private val labelView: TextView by delegatedViewFinder.bindView(R.id.hero_class_difficulty_label, TextView::class)

    /**
     * Updates the badge color and label for the given [difficulty].
     * The root is shown for a known difficulty and hidden otherwise.
     */
    fun setDifficulty(difficulty: ClassDifficulty?) {
        // Null and Unknown hide the badge before any view is touched, so the previous color and
        // label stay set while hidden.
        if (difficulty == null || difficulty == ClassDifficulty.Unknown) {
            root.hide()
            return
        }

        badgeView.backgroundTintList = resources.getColorStateList(badgeColor(difficulty))

        labelView.text = labelResId(difficulty)?.let { resources.getString(it) } ?: ""

        root.show()
    }

    /**
     * Sets the text color of the difficulty label.
     * Accepts an ARGB Int value.
     */
    fun setLabelTextColor(argb: Int) {
        labelView.setTextColor(argb)
    }

    /**
     * Unknown never reaches here because setDifficulty returns first; any other value outside the
     * three listed falls back to white.
     */
    private fun badgeColor(difficulty: ClassDifficulty): Int = when (difficulty) {
        ClassDifficulty.Beginner -> DesignR.color.teal
        ClassDifficulty.Intermediate -> DesignR.color.yellow
        ClassDifficulty.Advanced -> DesignR.color.orange
        else -> DesignR.color.white
    }

    /**
     * Keep the same cases as badgeColor; an unmatched difficulty shows the colored badge with an
     * empty label.
     */
    private fun labelResId(difficulty: ClassDifficulty): Int? = when (difficulty) {
        ClassDifficulty.Beginner -> R.string.hero_class_difficulty_beginner
        ClassDifficulty.Intermediate -> R.string.hero_class_difficulty_intermediate
        ClassDifficulty.Advanced -> R.string.hero_class_difficulty_advanced
        else -> null
    }
}
