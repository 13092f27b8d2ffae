package app

enum class ViewVisibility {
    Visible,
    Invisible,
    Gone,
}
