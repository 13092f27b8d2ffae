package o

/** How the collection instructors modal lays itself out (o.InstructorListModalDelegate). */
enum class DisplayMode {
    /** Centred in its window, without the toolbar's back. */
    Centered,

    /** Filling its window, with the toolbar's back closing it. */
    FullScreen,
}
