/*
 * Callback contract with one method for being shown and one for being hidden.
 */
package app

interface VisibilityListener {

    fun onShow()

    fun onHide()
}
