/*
 * Maps item keys to indices and back, with Empty as the no-item case that companion.instance
 * exposes. ItemReusePolicy groups slots by the content type its provider reports.
 */
package core

interface KeyIndexMap {
    fun indexOf(key: Any): Int
    fun keyAt(index: Int): Any?

    object Empty : KeyIndexMap {
        override fun indexOf(key: Any) = -1

        override fun keyAt(index: Int) = null
    }

    /**
     * Retains at most seven slots per content type; further slots of that type are dropped.
     */
    class ItemReusePolicy(private val receiver: ContentTypeProvider) : ReusePolicy {
        /**
         * Cleared on every retainSlots call, so the caps apply per call.
         */
        private val counts = mutableMapOf<Any?, Int>()

        override fun retainSlots(slotIds: ReusePolicy.SlotIds) {
            counts.clear()
            val iterator = slotIds.iterator()
            while (iterator.hasNext()) {
                val key = receiver.contentTypeOf(iterator.next())
                val count = counts[key] ?: 0

                // If nine slots of type A arrive, the first seven in iteration order are kept and
                // the last two are removed; a null content type counts as one type.
                if (count == 7) {
                    iterator.remove()
                } else {
                    counts[key] = count + 1
                }
            }
        }

        override fun isCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
            // Two slots whose content type is null also match.
            return receiver.contentTypeOf(slotId) == receiver.contentTypeOf(reusableSlotId)
        }
    }

    interface ItemMeasureScope : LayoutScope {
        fun measure(index: Int, bounds: Long): List<MeasuredItem>
    }

    companion object {
        val instance = Empty
    }
}
