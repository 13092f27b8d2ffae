package shared

/** Light or dark theme of a modal; a bottom sheet's system bars and drag handle follow it. */
enum class ModalTheme {
    LIGHT,
    DARK,
}
