package common

/**
 * True on the TV platforms (Android TV, Fire TV), where the UI is driven by D-pad focus: there the
 * buttons keep the legacy, focus-handling style (LegacyButtonDelegateTv) whatever the kinetic
 * toggle or an XML override says (KineticButtonToggleChecker).
 */
val PlatformType.isRestrictedPlatform: Boolean
    get() = this == PlatformType.AndroidTv || this == PlatformType.FireTv
