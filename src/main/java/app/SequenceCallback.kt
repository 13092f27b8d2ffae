/*
 * Turns a callback with no arguments into a SequenceHolder consumer that ignores the holder.
 */
package app

internal class SequenceCallback(private val callback: () -> Unit) : (SequenceHolder) -> Unit {
    override operator fun invoke(sequenceHolder: SequenceHolder) {
        callback.invoke()
    }
}
