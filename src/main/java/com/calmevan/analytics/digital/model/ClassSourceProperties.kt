/*
 * Carries the optional properties describing where a class was launched from, and flattens them
 * into a Parcel and back. writeToParcel and Creator.createFromParcel must handle the five fields
 * in the same order, because the Parcel holds only the values and not their names. Search
 * properties are written inline after an int flag, while the other nested groups go through
 * writeParcelable and readParcelable.
 */
package com.calmevan.analytics.digital.model

import android.os.Parcel
import android.os.Parcelable
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.analytics.core.inclass.PersonalizedPlanProperties
import com.raltabex.analytics.core.inclass.TrainingProgramProperties

data class ClassSourceProperties(
    val sourceDetail: String? = null,
    val moduleProperties: FeaturedModuleProperties? = null,
    val trainingProgramProperties: TrainingProgramProperties? = null,
    val searchProperties: SearchProperties? = null,
    val personalizedPlanProperties: PersonalizedPlanProperties? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(sourceDetail)
        writeParcelable(moduleProperties, flags)
        writeParcelable(trainingProgramProperties, flags)
        // A presence flag precedes the search properties
        val search = searchProperties
        if (search == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Writing the fields directly, rather than through writeParcelable, puts no class name
            // in the Parcel. So createFromParcel must read them back with the SearchProperties
            // creator, not with readParcelable.
            search.writeToParcel(parcel, flags)
        }
        writeParcelable(personalizedPlanProperties, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ClassSourceProperties> {
        override fun createFromParcel(parcel: Parcel): ClassSourceProperties = with(parcel) {
            // readParcelable uses this loader to load the nested Parcelable classes named in the
            // Parcel.
            val classLoader = ClassSourceProperties::class.java.classLoader
            ClassSourceProperties(
                sourceDetail = readString(),
                moduleProperties = readParcelable(classLoader),
                trainingProgramProperties = readParcelable(classLoader),
                searchProperties = if (readInt() != 0) {
                    // Reached only when the presence flag just read is nonzero. It consumes
                    // exactly the fields that SearchProperties wrote.
                    kotlinx.parcelize.parcelableCreator<SearchProperties>().createFromParcel(this)
                } else {
                    null
                },
                personalizedPlanProperties = readParcelable(classLoader)
            )
        }

        override fun newArray(size: Int): Array<ClassSourceProperties?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * name when recreating instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ClassSourceProperties> = Creator()
    }
}
