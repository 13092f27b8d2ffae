/*
 * Sets the receiver's state holder to NOT_IN_STACK when the stack key from its arguments is not in
 * the stack; any other status leaves the holder unchanged.
 */
package o

internal class IconStateSaver(
    private val receiver: loader
) {
    suspend fun saveIconState() {
        val stackKey = receiver.arguments().stackKey()
        if (receiver.findStackStatus(stackKey) == StackStatus.NOT_IN_STACK) {
            receiver.stateHolder().value = StackStatus.NOT_IN_STACK
        }
    }
}
