/*
 * Lists the two button styles a caller can pick: filled or outlined.
 */
package o

enum class ButtonVariant {
    Filled, Outlined
}
