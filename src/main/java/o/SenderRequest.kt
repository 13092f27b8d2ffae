/*
 * Holds an IntentSender, an optional fill-in Intent and two flag ints, and carries them through a
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order, CREATOR
 * rebuilds instances through that constructor, and Builder defaults to no intent and zero flags.
 */
package o

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class SenderRequest(
    val sender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them; the !! throws if the sender comes
     * back null, while the fill-in intent may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(IntentSender::class.java.classLoader)!!,
        parcel.readParcelable(Intent::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(sender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Builder(private val sender:IntentSender){
        private var fillInIntent: Intent? = null
        private var flagsMask = 0
        private var flagsValues = 0

        fun fillIn(intent: Intent?): Builder {
            this.fillInIntent = intent
            return this
        }

        /**
         * Takes values before mask, while the SenderRequest constructor takes mask first, so build
         * passes them swapped back into place.
         */
        fun flags(values: Int, mask: Int): Builder {
            this.flagsValues = values
            this.flagsMask = mask
            return this
        }

        fun build():SenderRequest {
            return SenderRequest(sender, fillInIntent, flagsMask, flagsValues)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SenderRequest> {
            override fun createFromParcel(parcel: Parcel): SenderRequest {
                return SenderRequest(parcel)
            }

            override fun newArray(size: Int): Array<SenderRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

}
