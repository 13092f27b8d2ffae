/*
 * Builds an analytics event describing a change to a stack of classes. The constructor finds the
 * current class's position in the previous stack and in the new stack by matching model ids. It
 * stores those positions as event properties, together with the class's own properties, the modify
 * type and action, stack counts and both id lists. getName supplies the fixed event name.
 */
package o

import analytics.AnalyticsEvent

class TrainingProgramPropertiesCreator(
    current: StackedClass,
    modifyType: String,
    action: String,
    previousStack: List<StackedClass>,
    stack: List<StackedClass>
) : AnalyticsEvent() {

    /**
     * The returned name is a constant, so every event built by this class shares one name whatever
     * the stack contents.
     */
    override fun getName(): String {
            val state = counterState
            val first = state + 85
            counterSeed = first % 128
            if (first % 2 == 0) {
                throw NullPointerException()
            }
            val second = state + 75
            counterSeed = second % 128
            if (second % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return "Modified Class In Stack"
        }

    init {
        // Linear search for the first previous entry whose model id equals the current class's id;
        // for ids [a, b, c] and current b the loop stops with previousIndex 1, and if no entry
        // matches it ends with -1.
        val previousIterator = previousStack.iterator()
        var previousIndex = 0
        while (true) {
            if (!previousIterator.hasNext()) {
                previousIndex = -1
                break
            }
            if (previousIterator.next().toModel().id != current.toModel().id) {
                previousIndex++
                continue
            }
            val found = counterState + 97
            counterSeed = found % 128
            break
        }
        // -1 means not found and becomes null, so a class newly added to the stack reports no
        // previous position.
        val previousPosition: Int? = if (previousIndex == -1) null else previousIndex

        // Same first-match id search over the new stack, giving the class's position after the
        // modification.
        val stackIterator = stack.iterator()
        var index = 0
        while (true) {
            if (!stackIterator.hasNext()) {
                index = -1
                break
            }
            val step = counterSeed + 101
            counterState = step % 128
            if (step % 2 != 0) {
                stackIterator.next().toModel().id == current.toModel().id
                throw NullPointerException()
            }
            if (stackIterator.next().toModel().id == current.toModel().id) {
                break
            }
            index++
        }
        val position: Int? = if (index == -1) null else index

        // The current class's own model properties are added before the stack-specific ones below.
        putAllProperties(ClassEventProperties(current.toModel()).toProperties())
        putProperty("Modify Type", modifyType)
        putProperty("Action", action)
        putProperty("Previous Position In Stack", previousPosition)
        putProperty("Position In Stack", position)
        // This is the plain entry count; the length from StackLengthCalculator is reported
        // separately next to it.
        putProperty("Number Of Classes In Stack", stack.size)
        putProperty("Stack Length", StackLengthCalculator.stackLength(stack))
        // Ids are recorded in stack order, so the two id lists can be compared position by
        // position.
        putProperty("Previous Stacked Class IDs", previousStack.map {
            val mapStep = counterSeed + 85
            counterState = mapStep % 128
            val id = it.toModel().id
            if (mapStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            id
        })
        val beforeStack = counterSeed + 1
        counterState = beforeStack % 128
        putProperty("Stacked Class IDs", stack.map { it.toModel().id })
    }

    companion object {
        // Branch counters shared by the members of this class.
        private var counterSeed = 1
        private var counterState = 0

        init {
            val start = counterSeed + 87
            counterState = start % 128
            if (start % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
