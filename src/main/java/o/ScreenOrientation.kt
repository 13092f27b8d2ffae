/*
 * Lists screen orientations, with ANY offered besides the two fixed ones.
 */
package o

enum class ScreenOrientation {
    PORTRAIT,
    LANDSCAPE,
    ANY
}
