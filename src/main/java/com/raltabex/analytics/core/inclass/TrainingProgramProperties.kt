/*
 * Carries a training program's identifiers, names, position and optional week, day and class
 * through Android Parcels. writeToParcel writes the nested group first and then the fields in
 * declaration order, and parseParcel reads them back in that same order, so the two must change
 * together.
 */
package com.raltabex.analytics.core.inclass

import android.os.Parcel
import android.os.Parcelable

data class TrainingProgramProperties(val programGroup: ProgramGroupProperties, val programId: String, val programName: String, val programDescription: String, val sequenceNumber: Int, val weekNumber: Int?, val dayNumber: Int?, val classId: String?) : Parcelable {
    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TrainingProgramProperties> = object : Parcelable.Creator<TrainingProgramProperties> {
            override fun createFromParcel(parcel: Parcel): TrainingProgramProperties {
                return parseParcel(parcel)
            }

            override fun newArray(size: Int): Array<TrainingProgramProperties?> {
                return arrayOfNulls(size)
            }
        }

        // Nullable ints are preceded by a presence flag (0 = null).
        internal fun parseParcel(parcel: Parcel): TrainingProgramProperties {
            // The read order mirrors writeToParcel. For weekNumber 3 the parcel holds 1 then 3, so
            // the flag 1 triggers a second readInt that returns 3, while a flag of 0 skips that
            // read and yields null. The three !! calls throw if those strings were written as
            // null.
            return TrainingProgramProperties(ProgramGroupProperties.CREATOR.createFromParcel(parcel), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt().takeIf { it != 0 }?.let{ parcel.readInt()}, parcel.readInt().takeIf { it != 0 }?.let{ parcel.readInt()}, parcel.readString())
        }
    }

    /**
     * Replaces the data class's generated toString, and its labels differ from the property names.
     */
    override fun toString(): String {
        return "TrainingProgramProperties(findIgnoreUnknownProperties=$programGroup, ProtoBufTypeBuilder=$programId, getCertificatePinner=$programName, BuiltInFictitiousFunctionClassFactory=$programDescription, ChannelKtcollect1=$sequenceNumber, OverwritingInputMerger=$weekNumber, setIconSize=$dayNumber, accessgetALLcp=$classId)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        programGroup.writeToParcel(parcel, flags)
        parcel.writeString(programId)
        parcel.writeString(programName)
        parcel.writeString(programDescription)
        parcel.writeInt(sequenceNumber)
        if (weekNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weekNumber)
        }
        if (dayNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dayNumber)
        }
        // Written without a guard because writeString accepts null, matching the unchecked
        // readString at the end of parseParcel.
        parcel.writeString(classId)
    }
}
