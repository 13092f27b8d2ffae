/*
 * Shows a tinted, labeled badge for a hero class difficulty, and hides the whole component when
 * there is nothing to show. bindDifficulty is the entry point: it picks a tint with colorFor and a
 * label with labelFor, then writes them into the two bound views.
 */
package app

import android.view.View
import android.widget.TextView

import com.raltabex.dto.ClassDifficulty
import o.ViewComponent
import o.ViewVisibility

class ClassDifficultyBadge @InjectedConstructor constructor(
    private val styles: ResourceProvider
) : ViewComponent() {

    private val badgeView: View by viewBindings().bind(R.id.hero_class_difficulty_badge, View::class)
    private val labelView: TextView by viewBindings().bind(R.id.hero_class_difficulty_label, TextView::class)

    // No label exists for difficulties other than the three known levels.
    private fun labelFor(difficulty: ClassDifficulty): Int? {
        if (difficulty == ClassDifficulty.Beginner) {
            return R.string.hero_class_difficulty_beginner
        }
        if (difficulty == ClassDifficulty.Intermediate) {
            return R.string.hero_class_difficulty_intermediate
        }
        if (difficulty == ClassDifficulty.Advanced) {
            return R.string.hero_class_difficulty_advanced
        }
        return null
    }

    private fun colorFor(difficulty: ClassDifficulty): Int {
        // Beginner maps to teal, Intermediate to yellow and Advanced to orange; any other value,
        // including one added later, falls back to white.
        return if (difficulty == ClassDifficulty.Beginner) CommonR.color.teal else if (difficulty == ClassDifficulty.Intermediate) CommonR.color.yellow else if (difficulty == ClassDifficulty.Advanced) CommonR.color.orange else CommonR.color.white
    }

    fun bindDifficulty(difficulty: ClassDifficulty?) {
        // Null and Unknown both return before the views are touched, so a hidden badge keeps the
        // tint and text from its last bind.
        if (difficulty == null) {
            ViewVisibility.hide(rootView())
            return
        }
        if (difficulty == ClassDifficulty.Unknown) {
            ViewVisibility.hide(rootView())
            return
        }
        badgeView.backgroundTintList = styles.getColorStateList(colorFor(difficulty))
        val labelFor = labelFor(difficulty)
        val textView = labelView
        // When labelFor gives null, or the string lookup yields null, the label is set to empty
        // text instead of keeping the old label.
        textView.text = if (labelFor != null) styles.getString(labelFor) ?: "" else ""
        // The root is shown only after tint and text are set.
        ViewVisibility.show(rootView())
    }

    /**
     * bindDifficulty never sets the text color, so a color set here stays in place across later
     * binds.
     */
    fun setLabelColor(color: Int) {
        labelView.setTextColor(color)
    }
}
