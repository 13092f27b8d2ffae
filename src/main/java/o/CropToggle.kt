/*
 * Switches the injected CropListener on through refresh and off through toggle.
 */
package o

class CropToggle @Injectable constructor(
    private val listener: CropListener,
) : BaseToggle() {

    fun refresh() {
        val listener = this.listener
        listener.setEnabled(true)
    }

    fun toggle() {
        this.listener.setEnabled(false)
    }
}
