/*
 * Wraps a ValueChecker as a ConditionCheck whose result is the checker's verdict on
 * UnknownValueDeserializer.mediaServiceConnection().
 */
package app

class ValueCondition(private val checker: ValueChecker) : ConditionCheck {

    override fun evaluate(): Boolean {
        // With slot at 1, next is 10, so lastSlot is set to 10.
        val next = slot + 9
        lastSlot = next % 128
        val result: Boolean
        // slot never changes, so the odd branch is not taken
        if (next % 2 == 0) {
            result = checker.check(UnknownValueDeserializer.mediaServiceConnection())
        } else {
            result = checker.check(UnknownValueDeserializer.mediaServiceConnection())
            (null as Array<Any>?)!!.size
        }
        return result
    }

    companion object {
        private var lastSlot: Int = 0
        private var slot: Int = 1
    }
}
