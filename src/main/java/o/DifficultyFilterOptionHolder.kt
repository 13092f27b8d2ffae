/*
 * Binds one difficulty filter option to a row: marks the row activated when selected, shows its
 * label, tints a badge by difficulty and forwards clicks to the option's callback.
 */
package o

import android.view.View
import android.widget.TextView
import com.raltabex.dto.ClassDifficulty

class DifficultyFilterOptionHolder @InjectableConstructor constructor(
    private val option: FilterOptionMode,
    private val colors: ColorStateProvider
) : BindingViewHolder() {

    private val text: TextView by viewBinder().bindView(ResourceIds.id.collection_filter_option_text, TextView::class)

    private val badge: View by viewBinder().bindView(ResourceIds.id.collection_filter_option_difficulty_badge, View::class)

    fun bind(builder: DifficultyFilterOption, eventListener: PressAnimationSpec) {
        containerView().isActivated = builder.isSelected()
        text.setText(builder.label())

        // Only Animated mode scales the row to 1.1 on press and back to 1 on release.
        if (option == FilterOptionMode.Animated) {
            ViewAnimations.animateOnPress(containerView(), eventListener) { transition ->
                transition.pressedScale(1.1f)
                transition.releasedScale(1f)
            }
        }

        // Matches against lowercased enum names, so "intermediate" gives yellow; any other string
        // falls back to white.
        val badgeColor = when (builder.difficulty()) {
            ClassDifficulty.Beginner.name.lowercase() -> ColorResources.color.teal
            ClassDifficulty.Intermediate.name.lowercase() -> ColorResources.color.yellow
            ClassDifficulty.Advanced.name.lowercase() -> ColorResources.color.orange
            else -> ColorResources.color.white
        }

        badge.backgroundTintList = colors.colorStateList(badgeColor)

        // The option passes itself to its own callback.
        containerView().setOnClickListener { builder.onClick().invoke(builder) }
    }
}
