package shared

/**
 * Where a screen's content is presented: [Inline] in a sheet over the current screen (the handsets), [Overlay]
 * on its own over the whole window (the other devices).
 */
enum class Presentation {
    Inline,
    Overlay,
}
