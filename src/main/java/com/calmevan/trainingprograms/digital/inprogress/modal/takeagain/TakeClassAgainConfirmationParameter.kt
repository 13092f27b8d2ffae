/*
 * Carries the program id, class id, title, entry point and training-program properties for the
 * take-class-again confirmation, and moves them through a Bundle or Parcel. writeToParcel writes
 * the fields in a fixed order, and CREATOR reads them back in that same order, so the two must
 * always change together.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.takeagain

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.raltabex.analytics.core.inclass.TrainingProgramProperties
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParcelable
import common.EntryPoint

data class TakeClassAgainConfirmationParameter(
    val programId: String,
    val classId: String,
    val title: String,
    val entryPoint: EntryPoint,
    val properties: TrainingProgramProperties
) : BundleParcelable {

    /**
     * Only delegates to the BundleParcelable default, adding no behaviour of its own.
     */
    override fun putInBundle(bundle: Bundle, key: String) {
        super.putInBundle(bundle, key)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(programId)
            writeString(classId)
            writeString(title)
            // The enum is stored by its constant name, and reading uses valueOf, so renaming a
            // constant makes valueOf throw on parcels written earlier.
            writeString(entryPoint.name)
            writeParcelable(properties, flags)
        }
    }

    override fun describeContents() = 0

    override fun toString(): String =
        "TakeClassAgainConfirmationParameter(accessgetALLcp=" + programId +
            ", BuiltInFictitiousFunctionClassFactory=" + classId +
            ", findIgnoreUnknownProperties=" + title +
            ", ProtoBufTypeBuilder=" + entryPoint +
            ", setIconSize=" + properties + ")"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TakeClassAgainConfirmationParameter> {
            // Every read is forced non-null with !!, so a null value fails with an exception
            // instead of building a partial object.
            override fun createFromParcel(source: Parcel) = with(source) {
                TakeClassAgainConfirmationParameter(
                    programId = readString()!!,
                    classId = readString()!!,
                    title = readString()!!,
                    entryPoint = readString()!!.run { EntryPoint.valueOf(this) },
                    properties = readParcelable<TrainingProgramProperties>(
                        TakeClassAgainConfirmationParameter::class.java.classLoader
                    )!!
                )
            }

            // Elements start out as null.
            override fun newArray(size: Int) = arrayOfNulls<TakeClassAgainConfirmationParameter?>(size)
        }
    }
}
