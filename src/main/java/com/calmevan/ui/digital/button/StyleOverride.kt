package com.calmevan.ui.digital.button

/** The button's kineticStyleOverride attribute: follow the kinetic toggle, or force one style. */
internal enum class StyleOverride {
    FOLLOW_TOGGLE,
    FORCE_KINETIC,
    FORCE_LEGACY
}
