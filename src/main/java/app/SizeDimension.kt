/*
 * Distinguishes the two size axes: width and height.
 */
package app

enum class SizeDimension {
    Width,
    Height
}
