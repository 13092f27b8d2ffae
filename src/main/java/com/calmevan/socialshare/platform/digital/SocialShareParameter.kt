/*
 * Wraps share info, two flags and optional extra text as a Parcelable so it can travel inside a
 * Bundle. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 */
package com.calmevan.socialshare.platform.digital

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParcelable

data class SocialShareParameter(
    val info: SocialShareInfo,
    val hasFirstFlag: Boolean = false,
    val hasSecondFlag: Boolean = false,
    val extraText: String? = null
) : BundleParcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialShareParameter> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(info, flags)
        // Booleans travel as ints, 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (hasFirstFlag) 1 else 0)
        parcel.writeInt(if (hasSecondFlag) 1 else 0)
        parcel.writeString(extraText)
    }

    // The output labels are fixed and do not follow the property names.
    override fun toString(): String =
        "SocialShareParameter(BuiltInFictitiousFunctionClassFactory=" + info +
            ", ProtoBufTypeBuilder=" + hasFirstFlag +
            ", findIgnoreUnknownProperties=" + hasSecondFlag +
            ", accessgetALLcp=" + extraText + ")"

    class Creator : Parcelable.Creator<SocialShareParameter> {

        /**
         * The reading order must match the writing order: info, first flag, second flag, extra
         * text. A null info makes the !! assertion throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = SocialShareParameter(
            parcel.readParcelable(SocialShareParameter::class.java.classLoader)!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<SocialShareParameter>(size)
    }
}
