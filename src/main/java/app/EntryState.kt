/*
 * Snapshots a StackEntry as a Parcelable record holding its id, destination id, arguments and
 * saved-state Bundle, and rebuilds an entry from that record. An instance comes from the
 * StackEntry constructor or from CREATOR reading a parcel. restoreEntry then hands the stored
 * values to StackEntry's factory.
 */
package app

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class EntryState : Parcelable {
    @JvmField
    val arguments: Bundle?
    @JvmField
    val savedState: Bundle

    val id: String
    val destinationId: Int

    constructor(source: StackEntry) {
        id = source.id()
        destinationId = source.destination().id
        arguments = source.arguments()
        // A fresh Bundle is filled by the entry's own saveState, so the snapshot keeps whatever
        // the entry writes at this moment.
        savedState = Bundle()
        source.saveState(savedState)
    }

    /**
     * Reads fields in the same order writeToParcel writes them; a null saved-state Bundle in the
     * parcel makes the !! throw.
     */
    constructor(parcel: Parcel) {
        id = parcel.readString()!!
        destinationId = parcel.readInt()
        arguments = parcel.readBundle(javaClass.classLoader)
        savedState = parcel.readBundle(javaClass.classLoader)!!
    }

    /**
     * Sets the arguments' class loader first so parcelled values inside them unmarshal with the
     * app's classes; storeProvider must be a ControllerViewModel or null, or the cast throws.
     */
    fun restoreEntry(
        context: Context,
        handler: Destination,
        hostState: HostLifecycle.State,
        storeProvider: StoreProvider?
    ): StackEntry {
        (arguments as? Bundle)?.classLoader = context.classLoader
        val factory = StackEntry.Companion
        return factory.create(context, handler, arguments, hostState, storeProvider as ControllerViewModel?, id, savedState)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(destinationId)
        parcel.writeBundle(arguments)
        parcel.writeBundle(savedState)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EntryState> {
            override fun createFromParcel(parcel: Parcel): EntryState {
                return EntryState(parcel)
            }

            override fun newArray(size: Int): Array<EntryState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
