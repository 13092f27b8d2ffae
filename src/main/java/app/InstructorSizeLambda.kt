/*
 * A Function0 that returns the pixel size of program_collection_detail_error_span, read through
 * the owning CollectionDetailSpanSizes's provider via its static getSource accessor. createSize
 * wraps it in a LazySize, and the companion counters are shared by every instance.
 */
package app

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class InstructorSizeLambda(private val source: CollectionDetailSpanSizes) : Lambda<Int?>(0), Function0<Int?> {
    companion object {
        private var slot = 0
        private var focus = 1
    }

    fun instructorCount(): Int? {
        slot = (focus + 57) % 128
        val count = CollectionDetailSpanSizes.getSource(source)
            .getDimensionPixelSize(R.dimen.program_collection_detail_error_span)
        val next = slot + 65
        focus = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return count
    }

    override fun invoke(): Int? {
        val next = slot + 5
        focus = next % 128
        if (next % 2 == 0) {
            instructorCount()
            throw NullPointerException()
        }
        return instructorCount()
    }
}
