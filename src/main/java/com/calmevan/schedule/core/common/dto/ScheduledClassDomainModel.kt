/*
 * Holds one scheduled class's display, timing and join data as an immutable value, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens every property in a
 * fixed sequence, and the nested Creator rebuilds the object by reading that same sequence back,
 * so the two lists must stay in lockstep. Enums travel as their names, joda DateTime and Duration
 * as Serializable, the reservation as a nested Parcelable and booleans as 1 or 0 ints.
 */
package com.calmevan.schedule.core.common.dto

import android.os.Parcel
import android.os.Parcelable

import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.ScheduleType
import com.raltabex.protecteddto.membership.gating.ContentAvailability

import com.calmevan.schedule.core.common.ReservationStatus
import o.ScheduledClassStatus

import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Two enum-typed schedule fields coexist: type uses ScheduledClasses.ScheduledClass.ScheduleType
 * and scheduleType uses the dto ScheduleType, and each is parcelled separately. explicitRating and
 * contentAvailability have defaults for construction, but both are still written and read when
 * parcelled.
 */
data class ScheduledClassDomainModel(
    val id: String,
    val raltabexId: String,
    val imageUrl: String,
    val instructorImageThumbnail: String,
    val classTitle: String,
    val classSubtitle: String?,
    val type: ScheduledClasses.ScheduledClass.ScheduleType,
    val startTime: DateTime,
    val endTime: DateTime?,
    val originalAirTime: DateTime?,
    val classDifficulty: ClassDifficulty,
    val status: ScheduledClassStatus,
    val reservation: ReservationStatus,
    val duration: Duration,
    val scheduleType: ScheduleType,
    val browseCategoryName: String,
    val fitnessDiscipline: FitnessDiscipline,
    val classId: String,
    val joinToken: String,
    val instructorId: String,
    val instructorName: String,
    val onDemandJoinToken: String?,
    val isEligibleOnPlatform: Boolean,
    val explicitRating: Int = 0,
    val contentAvailability: ContentAvailability = ContentAvailability.DEFAULT,
    val isLimitedRide: Boolean,
    val freeForLimitedTime: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledClassDomainModel> = Creator()
    }

    class Creator : Parcelable.Creator<ScheduledClassDomainModel> {
        /**
         * Arguments are read by position, in writeToParcel's write order, so adding or moving a
         * field in one place without the other shifts every later read. A null read where !!
         * appears throws, and valueOf throws IllegalArgumentException if a stored name no longer
         * matches an enum constant.
         */
        override fun createFromParcel(parcel: Parcel) = ScheduledClassDomainModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            ScheduledClasses.ScheduledClass.ScheduleType.valueOf(parcel.readString()!!),
            parcel.readSerializable() as DateTime,
            parcel.readSerializable() as DateTime?,
            parcel.readSerializable() as DateTime?,
            ClassDifficulty.valueOf(parcel.readString()!!),
            ScheduledClassStatus.valueOf(parcel.readString()!!),
            parcel.readParcelable<ReservationStatus>(ScheduledClassDomainModel::class.java.classLoader)!!,
            parcel.readSerializable() as Duration,
            ScheduleType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            FitnessDiscipline.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            ContentAvailability.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ScheduledClassDomainModel?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(raltabexId)
        out.writeString(imageUrl)
        out.writeString(instructorImageThumbnail)
        out.writeString(classTitle)
        // classSubtitle and onDemandJoinToken may be null. writeString accepts null and readString
        // returns it, so those two reads skip !!.
        out.writeString(classSubtitle)
        out.writeString(type.name)
        out.writeSerializable(startTime)
        out.writeSerializable(endTime)
        out.writeSerializable(originalAirTime)
        out.writeString(classDifficulty.name)
        out.writeString(status.name)
        out.writeParcelable(reservation, flags)
        out.writeSerializable(duration)
        out.writeString(scheduleType.name)
        out.writeString(browseCategoryName)
        out.writeString(fitnessDiscipline.name)
        out.writeString(classId)
        out.writeString(joinToken)
        out.writeString(instructorId)
        out.writeString(instructorName)
        out.writeString(onDemandJoinToken)
        // Booleans are stored as ints, 1 for true and 0 for false, and createFromParcel treats any
        // nonzero value as true.
        out.writeInt(if (isEligibleOnPlatform) 1 else 0)
        out.writeInt(explicitRating)
        out.writeString(contentAvailability.name)
        out.writeInt(if (isLimitedRide) 1 else 0)
        out.writeInt(if (freeForLimitedTime) 1 else 0)
    }
}
