/*
 * Supplies the hide tags button's callback when the caller omits one. invoke runs performHide
 * between two writes of hideCounter, and performHide returns or throws depending on parity.
 */
package o

// Default action of the hide tags button.
internal object DefaultHideTagsClick : () -> Unit {
    private var hideCounter = 0
    private var hideShadow = 1

    init {
        val initStep = hideCounter + 107
        hideShadow = initStep % 128
    }

    override fun invoke() {
        hideCounter = (hideShadow + 125) % 128
        performHide()
        hideCounter = (hideShadow + 121) % 128
    }

    fun performHide() {
        val step = hideCounter + 65
        hideShadow = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }
}
