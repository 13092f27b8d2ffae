/*
 * Maps each ProgramsTab to its title string, button id and icon drawable resource.
 */
package o

public fun ProgramsTab.programsTabTitle(): Int {
    // The when has no else branch, so adding a ProgramsTab value fails compilation until all three
    // mappings cover it.
    return when (this) {
        ProgramsTab.BROWSE -> R.string.programs_browse_tab
        ProgramsTab.COMPLETED -> R.string.programs_completed_tab
    }
}

public fun ProgramsTab.programsTabButton(): Int {
    return when (this) {
        ProgramsTab.BROWSE -> R.id.programs_tab_button_browse
        ProgramsTab.COMPLETED -> R.id.programs_tab_button_completed
    }
}

public fun ProgramsTab.programsTabIcon(): Int {
    return when (this) {
        ProgramsTab.BROWSE -> R.drawable.ic_browse_tab
        ProgramsTab.COMPLETED -> R.drawable.ic_completed_tab
    }
}
