package app

/** The state of a section of the find-friends screens. */
sealed interface SectionState {
    object Empty : SectionState
}
