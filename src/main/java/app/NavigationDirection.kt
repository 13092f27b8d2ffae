package app

/** The way a navigation hint points; [DirectionArrowBinder] shows the matching arrow. */
enum class NavigationDirection {
    PREVIOUS,
    NEXT
}
