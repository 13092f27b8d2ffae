/*
 * Sizes a HomescreenRow by passing this binding's fixed orientation, padding and gap to the view's
 * computeSize method. Equality and hashing extend the NamedProperty comparison with orientation
 * only, so padding and gap take no part in either.
 */
package o

import com.calmevan.featured.digital.view.HomescreenRow

abstract class HomescreenRowBinding(
    private val orientation: Int,
    private val padding: Int,
    private val gap: Int,
    bindingName: String
) : NamedProperty<HomescreenRow>(bindingName) {

    /**
     * The binding holds no view, so the caller supplies the row on each call, and the result is
     * whatever computeSize returns for these three stored values.
     */
    fun scale(view: HomescreenRow): Int {
        val next = state + 73
        slot = next % 128
        val morph: Int = view.computeSize(orientation, padding, gap)
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return morph
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            state = (slot + 75) % 128
            return true
        }
        if (obj !is HomescreenRowBinding) {
            val next = state + 69
            slot = next % 128
            return next % 2 != 0
        }
        // The superclass comparison runs first, so orientation is checked only after the
        // NamedProperty part already matches.
        if (!super.equals(obj)) {
            return false
        }
        if (orientation != obj.orientation) {
            val next = state + 55
            slot = next % 128
            if (next % 2 != 0) {
            }
            return false
        }
        return true
    }

    /**
     * Starts from the superclass hash and folds in orientation with the usual multiply-by-31 step.
     * This covers the same fields equals compares, so bindings that compare equal hash alike.
     */
    override fun hashCode(): Int {
        state = (slot + 95) % 128
        var number = super.hashCode()
        number = (number * 31) + orientation
        val next = slot + 83
        state = next % 128
        if (next % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return number
    }

    companion object {
        private var state = 1
        private var slot = 0
    }
}
