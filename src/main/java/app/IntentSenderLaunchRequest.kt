package app

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderLaunchRequest(
  val sender: IntentSender,
  val intent: Intent?,
  val flagsValues: Int,
  val flagsMask: Int
) : Parcelable {
  /**
   * Fields are read in the same order writeToParcel writes them. The sender must be present, or !!
   * throws, while the intent may be null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
    parcel.readParcelable(Intent::class.java.classLoader),
    parcel.readInt(),
    parcel.readInt())

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // This order must match the Parcel constructor: sender, intent, flagsValues, then flagsMask.
    parcel.writeParcelable(sender, flags)
    parcel.writeParcelable(intent, flags)
    parcel.writeInt(flagsValues)
    parcel.writeInt(flagsMask)
  }

  override fun describeContents(): Int {
    return 0
  }
  /**
   * By default there is no fill intent, and both flag fields are zero.
   */
  class Builder {
    private var fillIntent: Intent? = null
    private var flagsMask = 0
    private var flagsValues = 0
    private val sender: IntentSender

    /**
     * Initialize a new Builder with the given IntentSender
     */
    constructor(sender: IntentSender)  {
      this.sender = sender
    }

    constructor(intent: PendingIntent) : this(intent.intentSender) {}

    /**
     * Set the flags mask and flags values of the request.
     * @param mask the flags mask.
     * @param values the flags values.
     * @return reference to this Builder for chaining.
     */
    fun setFlags(mask: Int, values: Int): Builder {
      // setFlags takes the mask first, but the request constructor takes the values first.
      flagsMask = mask
      flagsValues = values
      return this
    }

    /**
     * Set the fill in intent for the IntentSender passed in to
     * the Builder
     * @param fillIntent the Intent
     * @return reference to this Builder for chaining.
     */
    fun setFillIntent(fillIntent: Intent?): Builder {
      this.fillIntent = fillIntent
      return this
    }

    /**
     * Return a new request built from this Builder
     */
    fun build(): IntentSenderLaunchRequest {
      return IntentSenderLaunchRequest(sender, fillIntent, flagsValues, flagsMask)
    }

  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<IntentSenderLaunchRequest> =
      object : Parcelable.Creator<IntentSenderLaunchRequest> {
        override fun createFromParcel(parcel: Parcel): IntentSenderLaunchRequest {
          return IntentSenderLaunchRequest(parcel)
        }

        override fun newArray(size: Int): Array<IntentSenderLaunchRequest?> {
          return arrayOfNulls(size)
        }
      }
  }
}
