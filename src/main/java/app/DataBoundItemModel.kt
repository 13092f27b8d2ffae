/*
 * Gives list item models value semantics over the parent's identity plus a data array that
 * subclasses supply through boundData. equals, hashCode and toString each combine the parent's
 * behaviour with a deep comparison, hash or printout of that array. Two models are therefore equal
 * only when the parent's equals agrees and their arrays match element by element, nested arrays
 * included.
 */
package app

import android.view.View

abstract class DataBoundItemModel<TView> : ListItemModel<TView> where
TView : View {

    private val emptyData: Array<out Any?> = emptyArray<Unit>()

    constructor(id: Long) : super(id)

    // A string id becomes the Long id through Fnv1a.hash, so equal strings give equal ids.
    constructor(id: String) : this(Fnv1a.hash(id))

    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = round + 111
        phase = i1 % 128
        val i2 = i1 % 2
        // With the default empty array, contentDeepHashCode is 1, so the result is
        // super.hashCode() * 31 + 1.
        val i3 = super.hashCode() * 31 + boundData().contentDeepHashCode()
        val i4 = round + 35
        phase = i4 % 128
        if (i4 % 2 != 0) {
            val i5 = 31 / 0
        }
        return i3
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        var current = phase
        val i1 = current + 15
        var i2 = i1 % 128
        round = i2
        val i3 = i1 % 2
        if (this === other) {
            val i4 = current + 19
            round = i4 % 128
            val i5 = i4 % 2
            current += 25
            round = current % 128
            if (current % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        // Only other DataBoundItemModel instances can be equal. The generic type argument is not
        // checked.
        if (other !is DataBoundItemModel<*>) {
            i2 += 85
            phase = i2 % 128
            return false
        }
        if (!super.equals(other)) {
            val i4 = round + 95
            phase = i4 % 128
            return false
        }
        return boundData().contentDeepEquals(other.boundData())
    }

    override fun toString(): String {
        val i = 2 % 2
        val s = "${this::class.simpleName}{id=${id()}, data=${boundData().contentDeepToString()}}"
        val i1 = round + 103
        phase = i1 % 128
        val i2 = i1 % 2
        return s
    }

    /**
     * Data included in equals, hashCode and toString.
     */
    protected open fun boundData(): Array<out Any?> {
        val i = 2 % 2
        val i1 = phase + 101
        round = i1 % 128
        val i2 = round
        val i3 = i1 % 2
        // By default this is one empty array per instance, reused on every call. Subclasses
        // override boundData to return the values that should decide equality.
        val data = emptyData
        val i4 = i2 + 119
        phase = i4 % 128
        val i5 = i4 % 2
        return data
    }

    private companion object {
        var phase = 0
        var round = 1
    }
}
