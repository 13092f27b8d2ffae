/*
 * Shared text layout defaults: normal alignment, direction from the first strong character,
 * otherwise left-to-right.
 */
package app

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics

object StaticLayoutDefaults {
    val alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL

    val textDirection: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
}
