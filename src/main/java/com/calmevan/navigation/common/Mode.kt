/*
 * Mode is a parcelable sealed choice between a Reschedule value, which carries a time, label and
 * schedule type, and a stateless Schedule singleton. Each case writes itself in writeToParcel and
 * is rebuilt by its own CREATOR, which must read fields in the order they were written. Schedule
 * writes a single int that its creator consumes and discards.
 */
package com.calmevan.navigation.common

import android.os.Parcel
import android.os.Parcelable
import com.raltabex.dto.ScheduleType
import org.joda.time.DateTime

sealed class Mode : Parcelable {

    class Reschedule(
        val time: DateTime,
        val label: String,
        val type: ScheduleType
    ) : Mode() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Fields go out as time, label, type name, and createFromParcel reads them back in
            // exactly this order.
            dest.writeSerializable(time)
            dest.writeString(label)
            // The enum is stored by name, so valueOf on read throws if the name is not a
            // ScheduleType constant.
            dest.writeString(type.name)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Reschedule) return false
            return time == other.time &&
                label == other.label &&
                type == other.type
        }

        override fun hashCode(): Int {
            var result = time.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "Reschedule(time=$time, label=$label, type=$type)"
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Reschedule> {
                override fun createFromParcel(parcel: Parcel) = Reschedule(
                    parcel.readSerializable() as DateTime,
                    requireNotNull(parcel.readString()),
                    ScheduleType.valueOf(requireNotNull(parcel.readString()))
                )

                override fun newArray(size: Int) = arrayOfNulls<Reschedule>(size)
            }
        }
    }

    object Schedule : Mode() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Schedule> {
            // Reading the int consumes the written marker, and apply returns the singleton itself,
            // so unparcelling keeps identity.
            override fun createFromParcel(parcel: Parcel) = Schedule.apply { parcel.readInt() }

            override fun newArray(size: Int) = arrayOfNulls<Schedule>(size)
        }
    }

}
