/*
 * Declares hide and show operations, with no arguments or result, for implementers to define.
 */
package o

interface VisibilityToggle {

    fun hide()

    fun show()
}
