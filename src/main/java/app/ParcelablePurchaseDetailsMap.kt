/*
 * Wraps a PurchaseData.PurchaseDetailsMap as a ParcelableMessage so it can travel in a Parcel.
 * CREATOR rebuilds it by reading an int storage tag, then decoding the map's bytes with fromBytes,
 * either straight from the parcel or through ParcelStorage.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class ParcelablePurchaseDetailsMap (
    val purchaseDetailsMap: PurchaseData.PurchaseDetailsMap
) : ParcelableMessage() {

    /**
     * Returns the wrapped map itself; no new message is built.
     */
    public override fun asMessage(): Message {
        return purchaseDetailsMap
    }

    companion object {
        /** Parcelable creator.  */
        @JvmField
        public val CREATOR:Parcelable.Creator< ParcelablePurchaseDetailsMap > =
            object:Parcelable.Creator< ParcelablePurchaseDetailsMap > {
                     public override fun createFromParcel(source:Parcel):ParcelablePurchaseDetailsMap?{
                                  return readFromParcel(source);
                              }

                    public override fun newArray(size:Int):Array<ParcelablePurchaseDetailsMap?>{
                                       // Every slot starts as null, as the Parcelable contract
                                       // expects of newArray.
                                       return arrayOfNulls(size);
                                   }

                    // Storage 0 keeps the bytes in the parcel itself, storage 1 reads them through ParcelStorage.
                    private fun readFromParcel(source:Parcel):ParcelablePurchaseDetailsMap?{
                                        // The tag must be read before any bytes, because it
                                        // decides how the rest of the parcel is consumed; any tag
                                        // other than 0 or 1 throws.
                                        return when(val storage = source.readInt()){
                                                  // If the parcel holds a null byte array, the safe
                                                  // calls make this return null instead of decoding.
                                                  0 -> source.createByteArray()?.let{PurchaseData.PurchaseDetailsMap.fromBytes(it)}?.let{ParcelablePurchaseDetailsMap(it)}
                                                  1 -> ParcelStorage.readBytesFromParcel(source){it ->ParcelablePurchaseDetailsMap(PurchaseData.PurchaseDetailsMap.fromBytes(it))}
                                                  else -> throw IllegalArgumentException("Unknown storage: " + storage)
                                              };
                                    }
                }
    }
}
