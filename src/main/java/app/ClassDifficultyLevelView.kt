/*
 * Shows a class difficulty level in a bound text view, formatted by the injected number formatter.
 */
package app

import android.widget.TextView
import o.ViewComponent

internal class ClassDifficultyLevelView @InjectConstructor constructor(private val formatter: NumberFormatter) : ViewComponent() {

    private val level: TextView by getDelegatedViewFinder().bindView(
            ClassDetailsR.id.class_difficulty_level,
            TextView::class
    )

    fun setLevel(classLevel: Double) {
        // Each call replaces the view's text, and the formatter always gets the fixed argument 1.
        level.text = formatter.format(classLevel, 1)
    }
}
