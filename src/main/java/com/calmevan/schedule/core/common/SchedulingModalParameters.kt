/*
 * Argument bundles for scheduling modals, each variant carrying a navigation tracker and
 * serializing itself by hand into an Android Parcel. Each variant's writeToParcel writes fields in
 * a fixed order, and its CREATOR reads them back in exactly that order. Any field added, removed
 * or reordered on one side must change on the other, or later reads pick up the wrong bytes.
 */
package com.calmevan.schedule.core.common

import android.os.Parcel
import android.os.Parcelable
import args.BundleArgs
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.invitefriends.InviteOrigin
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.ThumbnailState
import com.raltabex.dto.trainingprograms.ClassTrainingProgramData

/**
 * Every variant overrides tracker with its own constructor property and passes it up, so callers
 * can read the tracker from any variant.
 */
sealed class SchedulingModalParameters(open val tracker: NavigationTracker) : BundleArgs {
    data class ScheduledClassDetails(
        val name: String,
        val type: ScheduleType,
        val id: InviteId?,
        override val tracker: NavigationTracker,
        val data: ClassTrainingProgramData? = null,
        val classes: List<ScheduleItem.InviteClass> = listOf(),
        val featuredModuleProperties: FeaturedModuleProperties? = null,
        val pageBrowseProperties: PageBrowseProperties? = null,
        val state: ThumbnailState? = null
    ) : SchedulingModalParameters(tracker) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            // Enums travel as their constant name; ScheduleType.valueOf on the read side throws if
            // the name matches no constant.
            parcel.writeString(type.name)

            // Nullable values are preceded by a marker: 0 for null, 1 for present
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The id is written in place with its own writeToParcel, with no class header, so
                // the reader must call InviteId.CREATOR directly.
                id.writeToParcel(parcel, flags)
            }

            parcel.writeParcelable(tracker, flags)
            parcel.writeSerializable(data)
            // The count goes first so the reader knows how many records follow; for example, two
            // classes write 2, then two records.
            parcel.writeInt(classes.size)
            // map is used only for its side effect of writing each class in list order.
            classes.map { it.writeToParcel(parcel, flags) }
            parcel.writeParcelable(featuredModuleProperties, flags)
            parcel.writeParcelable(pageBrowseProperties, flags)

            // The same 0/1 marker scheme as for id, with the enum name following only when
            // present.
            if (state == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(state.name)
            }
        }

        companion object CREATOR : Parcelable.Creator<ScheduledClassDetails> {
            override fun createFromParcel(parcel: Parcel): ScheduledClassDetails {
                // name and type were written non-null, so the !! only fails on a parcel not
                // produced by writeToParcel.
                val name = parcel.readString()!!
                val type = ScheduleType.valueOf(parcel.readString()!!)

                val id = if (parcel.readInt() == 0) {
                    null
                } else {
                    InviteId.CREATOR.createFromParcel(parcel)
                }

                // tracker is non-null in the constructor, so a missing tracker throws here rather
                // than producing a partial object.
                val tracker = parcel.readParcelable<NavigationTracker?>(
                    ScheduledClassDetails::class.java.classLoader
                )!!

                // A null written by writeSerializable reads back as null, and the nullable cast
                // keeps it.
                val data = parcel.readSerializable() as ClassTrainingProgramData?
                val classLength = parcel.readInt()
                // Reads exactly classLength records in order; a count of 0 yields an empty list.
                val classes = List(classLength) { kotlinx.parcelize.parcelableCreator<ScheduleItem.InviteClass>().createFromParcel(parcel) }
                val featuredModuleProperties = parcel.readParcelable<FeaturedModuleProperties?>(ScheduledClassDetails::class.java.classLoader)
                val pageBrowseProperties = parcel.readParcelable<PageBrowseProperties?>(ScheduledClassDetails::class.java.classLoader)
                val state = if (parcel.readInt() == 0) {
                    null
                } else {
                    ThumbnailState.valueOf(parcel.readString()!!)
                }

                return ScheduledClassDetails(
                    name = name,
                    type = type,
                    id = id,
                    tracker = tracker,
                    data = data,
                    classes = classes,
                    featuredModuleProperties = featuredModuleProperties,
                    pageBrowseProperties = pageBrowseProperties,
                    state = state
                )
            }

            /**
             * Required by Parcelable.Creator; the returned array holds only nulls.
             */
            override fun newArray(size: Int): Array<ScheduledClassDetails?> = arrayOfNulls(size)
        }
    }

    data class InviteFriends(
        val inviteOrigin: InviteOrigin,
        override val tracker: NavigationTracker
    ) : SchedulingModalParameters(tracker) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // inviteOrigin must precede tracker, matching the argument order in createFromParcel.
            parcel.writeParcelable(inviteOrigin, flags)
            parcel.writeParcelable(tracker, flags)
        }

        companion object CREATOR : Parcelable.Creator<InviteFriends> {
            override fun createFromParcel(parcel: Parcel): InviteFriends {
                // Both fields are non-null, so either value reading back as null throws a
                // NullPointerException.
                return InviteFriends(
                    parcel.readParcelable<InviteOrigin?>(InviteFriends::class.java.classLoader)!!,
                    parcel.readParcelable<NavigationTracker?>(InviteFriends::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<InviteFriends?> = arrayOfNulls(size)
        }
    }
}
