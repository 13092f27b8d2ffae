/*
 * Carries nine doubles and one long through a Parcel. writeToParcel writes them in field order,
 * and CREATOR rebuilds an instance through the Parcel constructor, which reads them back in that
 * same order. The no-argument constructor leaves every value at zero.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class Metrics : Parcelable {
    private var value1 = 0.0
    private var value2 = 0.0
    private var value3 = 0L
    private var value4 = 0.0
    private var value5 = 0.0
    private var value6 = 0.0
    private var value7 = 0.0
    private var value8 = 0.0
    private var value9 = 0.0
    private var value10 = 0.0

    constructor() : super()

    /**
     * The reads must match writeToParcel field for field and type for type, with value3 read as a
     * long. Changing the order or a type on one side only corrupts the restored values.
     */
    constructor(parcel: Parcel) {
        value1 = parcel.readDouble()
        value2 = parcel.readDouble()
        value3 = parcel.readLong()
        value4 = parcel.readDouble()
        value5 = parcel.readDouble()
        value6 = parcel.readDouble()
        value7 = parcel.readDouble()
        value8 = parcel.readDouble()
        value9 = parcel.readDouble()
        value10 = parcel.readDouble()
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(value1)
        parcel.writeDouble(value2)
        parcel.writeLong(value3)
        parcel.writeDouble(value4)
        parcel.writeDouble(value5)
        parcel.writeDouble(value6)
        parcel.writeDouble(value7)
        parcel.writeDouble(value8)
        parcel.writeDouble(value9)
        parcel.writeDouble(value10)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Metrics> = object : Parcelable.Creator<Metrics> {
            override fun createFromParcel(
                parcel: Parcel
            ): Metrics {
                return Metrics(parcel)
            }

            override fun newArray(
                size: Int
            ): Array<Metrics?> {
                return arrayOfNulls(size)
            }
        }
    }
}
