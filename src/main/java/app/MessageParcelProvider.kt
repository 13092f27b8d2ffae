/*
 * Abstract supplier whose subclasses expose a single MessageParcel.
 */
package app

internal abstract class MessageParcelProvider {
    abstract val messageParcel: MessageParcel
}
