/*
 * Maps each programs tab to its title string, its tab button view id and its icon drawable, so tab
 * UI code can look up resources by tab.
 */
package o

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

@StringRes
fun ProgramsTab.titleRes(): Int {
    // The when has no else branch, so adding a tab constant breaks compilation until each of these
    // mappings covers it.
    return when (this) {
        ProgramsTab.BROWSE -> R.string.programs_browse_tab
        ProgramsTab.COMPLETED -> R.string.programs_completed_tab
    }
}

@IdRes
fun ProgramsTab.buttonId(): Int {
    return when (this) {
        ProgramsTab.BROWSE -> R.id.programs_tab_button_browse
        ProgramsTab.COMPLETED -> R.id.programs_tab_button_completed
    }
}

@DrawableRes
fun ProgramsTab.iconRes(): Int {
    return when (this) {
        ProgramsTab.BROWSE -> R.drawable.ic_browse_tab
        ProgramsTab.COMPLETED -> R.drawable.ic_completed_tab
    }
}
