/*
 * Holds a survey response's fields and flattens them into an Android Parcel. writeToParcel writes
 * each field in a fixed order, and the CREATOR's createFromParcel must read them back in exactly
 * that order. Enums travel as their constant names and the boolean travels as an int.
 */
package com.calmevan.findfirstclass

import android.os.Parcel
import android.os.Parcelable
import o.MovementTrackerStatsEpoxyModelExternalSyntheticLambda0
import o.SurveyResponseStyle

data class SurveyResponseDomainModel(
    val id: Int? = null,
    val text: String,
    val subtitle: String? = null,
    val detail: String? = null,
    val key: String,
    val type: SurveyResponseStyle,
    val isOther: Boolean = false,
    val layout: MovementTrackerStatsEpoxyModelExternalSyntheticLambda0 =
        MovementTrackerStatsEpoxyModelExternalSyntheticLambda0.SINGLE_COLUMN,
    val sortOrder: Int,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SurveyResponseDomainModel> {
        override fun createFromParcel(parcel: Parcel): SurveyResponseDomainModel = parcel.run {
            SurveyResponseDomainModel(
                id = readInt().takeIf { it != 0 }?.let { readInt() },
                text = readString()!!,
                subtitle = readString(),
                detail = readString(),
                key = readString()!!,
                type = SurveyResponseStyle.valueOf(readString()!!),
                isOther = readInt() != 0,
                layout = MovementTrackerStatsEpoxyModelExternalSyntheticLambda0.valueOf(readString()!!),
                sortOrder = readInt(),
            )
        }

        override fun newArray(size: Int): Array<SurveyResponseDomainModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // A presence flag precedes the optional id
        if (id != null) {
            writeInt(1)
            writeInt(id)
        } else {
            writeInt(0)
        }
        // Each write from here on must sit at the same position as its read in createFromParcel.
        writeString(text)
        writeString(subtitle)
        writeString(detail)
        writeString(key)
        writeString(type.name)
        // The reader treats any nonzero value as true.
        writeInt(if (isOther) 1 else 0)
        writeString(layout.name)
        writeInt(sortOrder)
    }

    /**
     * Lists every property in declaration order under the labels shown.
     */
    override fun toString(): String =
        "SurveyResponseDomainModel(accessgetALLcp=" + id + ", getCertificatePinner=" + text +
            ", getPurchaseDetailsMap=" + subtitle + ", OverwritingInputMerger=" + detail +
            ", findIgnoreUnknownProperties=" + key + ", ProtoBufTypeBuilder=" + type +
            ", setIconSize=" + isOther + ", ChannelKtcollect1=" + layout +
            ", BuiltInFictitiousFunctionClassFactory=" + sortOrder + ")"
}
