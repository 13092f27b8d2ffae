package app

/** Which arrow a [NavigationHint] shows. */
enum class ArrowDirection {
    PREVIOUS,
    NEXT,
}
