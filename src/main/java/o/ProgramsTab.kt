package o

/** The tabs of the training-programs screen; titles, buttons and icons are mapped per value. */
enum class ProgramsTab {
    BROWSE,
    COMPLETED
}
