/*
 * Checks a set of selection inputs against lists built by RootValueSeparator and returns a
 * SelectionState only when every input is found in its list. When an input is missing, it is
 * corrected through one of the separator's setters and the call returns null instead of a state.
 */
package o

internal class RootValueSeparatorComputation(private val separator: RootValueSeparator) {
    suspend fun compute(connectionState: Int, primaryValue: Int, index: Int, secondaryValue: Int, event: EventSource.Event): SelectionState? {
        val notConnected = connectionState == 0
        val canRecoverAfterDisconnect = RootValueSeparator.state(this.separator).INotificationSideChannel(secondaryValue, ObjectWriter.GeneratorSettings.valueOf(RootValueSeparator.state(this.separator)))
        val hasErrors = primaryValue == ObjectWriter.GeneratorSettings.cancel(RootValueSeparator.state(this.separator))
        // The flags computed above from the separator's state are what the list builders receive.
        val firstList = RootValueSeparator.firstList(this.separator, notConnected)
        val secondList = RootValueSeparator.secondList(this.separator, notConnected, hasErrors, canRecoverAfterDisconnect)
        val thirdList = RootValueSeparator.thirdList(this.separator, notConnected, canRecoverAfterDisconnect)
        // Despite their names, isConnected and isLastDisconnected hold list positions, where -1
        // means the value is absent.
        val isConnected = thirdList.indexOf(primaryValue)
        val isLastDisconnected = secondList.indexOf(index)
        // A value missing from its list is replaced by the list's first entry; only a consistent set yields a state.
        return when {
            // Because index is checked first, at most one correction happens per call, even when
            // primaryValue is also absent.
            isLastDisconnected == -1 -> {
                RootValueSeparator.firstSetter(this.separator).setValue(secondList[0])
                null
            }
            isConnected == -1 -> {
                RootValueSeparator.secondSetter(this.separator).setValue(thirdList[0])
                null
            }
            // When secondaryValue is 0 and firstList has one entry, thirdSetter receives 1 and no
            // state is returned.
            secondaryValue == 0 && firstList.size == 1 -> {
                RootValueSeparator.thirdSetter(this.separator).setValue(1)
                null
            }
            else -> {
                val fourthList = RootValueSeparator.fourthList(this.separator)
                val else_ = SelectionState(connectionState, fourthList, isConnected, primaryValue, thirdList, isLastDisconnected, secondList, secondaryValue, firstList)
                else_
            }
        }
    }
}
