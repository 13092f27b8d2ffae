/*
 * Two scaling choices, FILL and FIT, with no behaviour attached here.
 */
package app

public enum class ScaleMode {
    FILL,
    FIT
}
