/*
 * Declares three animation purposes, in order: Initial, Main, Final.
 */
package app

internal enum class AnimationPurpose {
    Initial,
    Main,
    Final;
}
