/*
 * Describes the three places an invite can come from: a scheduled class, an invite that already
 * exists, or a plain class with its ride. Callers read the shared members, which are join token,
 * class id, ride, analytics properties and discipline, without knowing which variant they hold.
 * Each variant works these values out on every access from the data it wraps. Each variant also
 * writes and reads its own parcel format so it can be passed between Android components.
 */
package com.calmevan.schedule.core.common.invitefriends

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.ScheduledClassId
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.Ride
import com.raltabex.dto.trainingprograms.ClassTrainingProgramData
import com.segment.analytics.Properties
import o.InviteProperties as InviteClassProperties
import shared.RidePropertiesFactory
import o.ScheduledClassProperties
import shared.makeCompatRide

/**
 * Each subclass provides its own CREATOR, so code that unparcels needs the concrete subclass, not
 * this base type.
 */
sealed class InviteOrigin : Parcelable {
    abstract val joinToken: String
    abstract val classId: String
    abstract val ride: Ride
    abstract val analyticsProperties: Properties
    abstract val fitnessDiscipline: FitnessDiscipline?

    data class ScheduledClassDetails(
        val scheduleItem: ScheduleItem,
        val type: Type,
        val featuredModuleProperties: FeaturedModuleProperties?,
    ) : InviteOrigin() {
        /**
         * Both subtypes are singleton objects, so unparcelling returns the same instance and `==`
         * or `when` checks still work after a round trip.
         */
        sealed class Type : Parcelable {
            object UserScheduled : Type() {
                @JvmField
                val CREATOR: Parcelable.Creator<UserScheduled?> =
                    object : Parcelable.Creator<UserScheduled?> {
                        override fun createFromParcel(parcel: Parcel): UserScheduled? {
                            // This int only uses up the placeholder that writeToParcel wrote. Its
                            // value is ignored, but skipping the read would shift every later read
                            // in the same parcel.
                            parcel.readInt()
                            return UserScheduled
                        }

                        override fun newArray(size: Int): Array<UserScheduled?> = arrayOfNulls(size)
                    }

                override fun describeContents(): Int = 0

                /**
                 * Writes a single placeholder int, because the creator expects one value to read
                 * back.
                 */
                override fun writeToParcel(
                    parcel: Parcel,
                    flags: Int,
                ) = parcel.writeInt(1)
            }

            object LiveEncore : Type() {
                @JvmField
                val CREATOR: Parcelable.Creator<LiveEncore?> =
                    object : Parcelable.Creator<LiveEncore?> {
                        override fun createFromParcel(parcel: Parcel): LiveEncore? {
                            // Same placeholder rule as UserScheduled: read and discard one int,
                            // then return the singleton.
                            parcel.readInt()
                            return LiveEncore
                        }

                        override fun newArray(size: Int): Array<LiveEncore?> = arrayOfNulls(size)
                    }

                override fun describeContents(): Int = 0

                override fun writeToParcel(
                    parcel: Parcel,
                    flags: Int,
                ) = parcel.writeInt(1)
            }
        }

        /**
         * These getters are recomputed from scheduleItem on every access, so ride and
         * analyticsProperties build new objects each time they are read.
         */
        override val joinToken get() = scheduleItem.scheduledClassDomainModel.joinToken
        override val classId get() = scheduleItem.scheduledClassDomainModel.classId
        override val ride get() = scheduleItem.scheduledClassDomainModel.makeCompatRide()
        override val analyticsProperties: Properties
            get() = ScheduledClassProperties(scheduleItem.scheduledClassDomainModel)
        override val fitnessDiscipline
            get() = scheduleItem.scheduledClassDomainModel.fitnessDiscipline
        val scheduledClassId get() = ScheduledClassId(scheduleItem.scheduledClassDomainModel.id)
        val startTime get() = scheduleItem.scheduledClassDomainModel.startTime

        // Falls back to start time plus duration when the class has no end time.
        val resolvedEndTime
            get() = scheduleItem.scheduledClassDomainModel.endTime
                ?: scheduleItem.scheduledClassDomainModel.startTime + scheduleItem.scheduledClassDomainModel.duration

        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // The write order must match the read order in createFromParcel: scheduleItem, then
            // type, then featuredModuleProperties.
            dest.writeParcelable(scheduleItem, flags)
            dest.writeParcelable(type, flags)
            dest.writeParcelable(featuredModuleProperties, flags)
        }

        companion object CREATOR : Parcelable.Creator<ScheduledClassDetails> {
            override fun createFromParcel(parcel: Parcel): ScheduledClassDetails? =
                with(parcel) {
                    // This class's loader is passed so that the nested Parcelable classes can be
                    // found when reading.
                    val myClassLoader = ScheduledClassDetails::class.java.classLoader
                    // scheduleItem and type are asserted non-null, so a parcel missing either one
                    // throws. featuredModuleProperties may come back as null.
                    ScheduledClassDetails(
                        scheduleItem = readParcelable(myClassLoader)!!,
                        type = readParcelable(myClassLoader)!!,
                        featuredModuleProperties = readParcelable(myClassLoader),
                    )
                }

            override fun newArray(size: Int): Array<ScheduledClassDetails?> = arrayOfNulls(size)
        }
    }

    data class ExistingInvite(val inviteClass: ScheduleItem.InviteClass) : InviteOrigin() {
        val inviteId get() = inviteClass.inviteDetails.inviteId
        override val joinToken get() = inviteClass.scheduledClassDomainModel.joinToken
        override val classId get() = inviteClass.scheduledClassDomainModel.classId
        override val ride get() = inviteClass.scheduledClassDomainModel.makeCompatRide()
        override val analyticsProperties: Properties get() = InviteClassProperties(inviteClass)
        override val fitnessDiscipline get() = inviteClass.scheduledClassDomainModel.fitnessDiscipline

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Writes only the wrapped InviteClass with no extra fields. This is why
            // createFromParcel can hand the whole parcel straight to InviteClass.CREATOR.
            inviteClass.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<ExistingInvite> {
            override fun createFromParcel(parcel: Parcel): ExistingInvite? =
                with(parcel) {
                    // Reads through InviteClass.CREATOR directly rather than readParcelable, which
                    // matches the direct writeToParcel call above.
                    ExistingInvite(inviteClass = kotlinx.parcelize.parcelableCreator<ScheduleItem.InviteClass>().createFromParcel(parcel))
                }

            override fun newArray(size: Int): Array<ExistingInvite?> = arrayOfNulls(size)
        }
    }

    /**
     * Suppresses the lint warning about reading from a parcel without an explicit class loader,
     * which applies to the readSerializable calls below.
     */
    @SuppressLint("ParcelClassLoader")
    data class ClassDetails(
        override val ride: Ride,
        val enabled: Boolean,
        val programData: ClassTrainingProgramData? = null,
    ) : InviteOrigin() {
        /**
         * Analytics properties come from the ride itself, not from scheduling data, since this
         * variant holds only a ride.
         */
        override val analyticsProperties: Properties
            get() = RidePropertiesFactory(ride).create()

        override val fitnessDiscipline: FitnessDiscipline? get() = ride.fitnessDiscipline
        /**
         * If joinTokens or its onDemand token is null, this gives an empty string instead of null.
         */
        override val joinToken: String get() = ride.joinTokens?.onDemand ?: ""
        /**
         * A ride with no id gives an empty classId.
         */
        override val classId get() = ride.id ?: ""

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // The ride and programData go in as Serializable, and enabled is stored as 1 or 0. The
            // order ride, enabled, programData is mirrored when reading.
            dest.writeSerializable(ride)
            dest.writeInt(if (enabled) 1 else 0)
            dest.writeSerializable(programData)
        }

        companion object CREATOR : Parcelable.Creator<ClassDetails> {
            override fun createFromParcel(parcel: Parcel): ClassDetails? =
                with(parcel) {
                    // A null ride in the parcel fails the `as Ride` cast and throws. programData
                    // uses a nullable cast, so null is allowed. Any nonzero int is read as enabled
                    // = true.
                    ClassDetails(
                        ride = readSerializable() as Ride,
                        enabled = readInt() != 0,
                        programData = readSerializable() as ClassTrainingProgramData?,
                    )
                }

            override fun newArray(size: Int): Array<ClassDetails?> = arrayOfNulls(size)
        }
    }
}
