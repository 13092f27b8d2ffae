package com.calmevan.ui.digital.button

/** The sizes of the design system's button. */
enum class KineticButtonSize {
    X_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
    X_LARGE,
}
