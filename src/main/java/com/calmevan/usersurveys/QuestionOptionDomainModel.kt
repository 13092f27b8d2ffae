/*
 * Holds one answer option of a survey question and moves it through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and Creator's readModel reads them back in
 * that same order, so both must change together.
 */
package com.calmevan.usersurveys

import android.os.Parcel
import android.os.Parcelable

data class QuestionOptionDomainModel(
    val id: String,
    val text: String,
    val imageUrl: String? = null,
    val altText: String? = null,
    @JvmField val sortOrder: Int? = null,
    val isExclusive: Boolean = false,
) : Parcelable {

    class Creator : Parcelable.Creator<QuestionOptionDomainModel> {
        override fun createFromParcel(parcel: Parcel): QuestionOptionDomainModel =
            parcel.readModel()
        override fun newArray(size: Int): Array<QuestionOptionDomainModel?> = arrayOfNulls(size)

        /**
         * id and text must be present, since a null read for either throws. sortOrder is read as a
         * flag followed by a value only when the flag is nonzero.
         */
        fun Parcel.readModel(): QuestionOptionDomainModel {
            return QuestionOptionDomainModel(
                id = readString()!!,
                text = readString()!!,
                imageUrl = readString(),
                altText = readString(),
                sortOrder = if (readInt() == 0) null else readInt(),
                isExclusive = readInt() != 0
            )
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionOptionDomainModel> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(text)
            writeString(imageUrl)
            writeString(altText)
            // A 0 marks null; sortOrder = 5 is written as 1, then 5.
            if (sortOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sortOrder)
            }
            writeInt(if (isExclusive) 1 else 0)
        }
    }

    override fun toString(): String {
        return "QuestionOptionDomainModel(accessgetALLcp=" + id + ", ChannelKtcollect1=" + text +
            ", setIconSize=" + imageUrl + ", ProtoBufTypeBuilder=" + altText +
            ", BuiltInFictitiousFunctionClassFactory=" + sortOrder +
            ", findIgnoreUnknownProperties=" + isExclusive + ")"
    }

    /**
     * 0 declares no file descriptors among the written fields.
     */
    override fun describeContents(): Int {
        return 0
    }
}
