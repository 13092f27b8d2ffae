/*
 * Holds the data the recommended schedule modal needs, as a sealed type with an unjoined variant
 * carrying only the program name and an in-progress variant that also carries progress and
 * analytics properties. Both variants implement Parcelable by hand. Each one's writeToParcel and
 * its CREATOR must read and write the same fields in the same order.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule

import android.os.Parcel
import android.os.Parcelable
import com.raltabex.analytics.core.inclass.TrainingProgramProperties
import com.calmevan.dagger.viewmodel.ViewModelParameter as ModalParameter

/**
 * Parameter data for the recommended schedule modal (via implementing [ModalParameter])
 */
sealed class RecommendedScheduleModalParameter(
    open val programName: String
) : ModalParameter {

    data class UnjoinedProgram(override val programName: String) : RecommendedScheduleModalParameter(programName) {
        companion object CREATOR : Parcelable.Creator<UnjoinedProgram> {
            override fun createFromParcel(parcel: Parcel): UnjoinedProgram {
                // The single readString matches the single writeString below, and the !! makes a
                // parcel without a name throw instead of building a variant with a null name.
                return UnjoinedProgram(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UnjoinedProgram?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(programName)
        }

        override fun toString(): String {
            return "UnjoinedProgram(valueOf=$programName)"
        }
    }

    data class InProgressProgram(
        override val programName: String,
        val progress: Int,
        val trainingProgramProperties: TrainingProgramProperties
    ) : RecommendedScheduleModalParameter(programName) {
        companion object CREATOR : Parcelable.Creator<InProgressProgram> {
            override fun createFromParcel(parcel: Parcel): InProgressProgram {
                // Reads the name, then progress, then properties, in the exact order writeToParcel
                // writes them. Reordering either side would misread the parcel.
                // InProgressProgram's class loader is used to resolve the nested Parcelable class.
                return InProgressProgram(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readParcelable(InProgressProgram::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<InProgressProgram?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(programName)
            parcel.writeInt(progress)
            // Passes the caller's flags through so the nested properties object is written under
            // the same flags.
            parcel.writeParcelable(trainingProgramProperties, flags)
        }

        override fun toString(): String {
            return "InProgressProgram(INotificationSideChannel=$programName, values=$progress, valueOf=$trainingProgramProperties)"
        }
    }
}
