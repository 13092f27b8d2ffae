/*
 * Carries five values (an id, two counts, a duration in milliseconds and a Joda DateTime) as a
 * ViewModelParameter that can be parcelled. equals and hashCode both use all five fields, so two
 * instances built from the same values compare and hash alike. writeToParcel writes the fields in
 * a fixed order and the nested Creator reads them back in that same order. The static CREATOR
 * field is where Android's parcel code finds that Creator.
 */
package com.calmevan.inclass.circuits.leave

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

class LeaveCircuitsWorkoutFragmentParameter(
    val id: String,
    val count: Int,
    val total: Int,
    val timeMillis: Long,
    val dateTime: DateTime
) : FragmentParameter {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LeaveCircuitsWorkoutFragmentParameter) {
            return false
        }
        // All five fields must match for true, and the first mismatching field returns false
        // without checking the rest.
        if (this.id == other.id) {
            if (this.count == other.count) {
                if (this.total == other.total) {
                    if (this.timeMillis == other.timeMillis) {
                        return this.dateTime == other.dateTime
                    } else {
                        return false
                    }
                } else {
                    return false
                }
            } else {
                return false
            }
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        // Uses the same five fields as equals, folded with the multiplier 31 so that swapping
        // count and total usually changes the hash; for example id hash 0, count 1, total 2 and
        // both other hashes 0 give (31*(31*0+1)+2)*31 = 1023.
        return (31 * ((31 * ((31 * this.id.hashCode()) + this.count)) + this.total) + timeMillis.hashCode()) * 31 + this.dateTime.hashCode()
    }

    override fun toString(): String {
        return "LeaveCircuitsWorkoutFragmentParameter(accessgetALLcp=" + id +
                ", findIgnoreUnknownProperties=" + count +
                ", BuiltInFictitiousFunctionClassFactory=" + total +
                ", ProtoBufTypeBuilder=" + timeMillis +
                ", setIconSize=" + dateTime +
                ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (string, int, int, long, serializable) must stay in step with the read order
     * in createFromParcel, because a Parcel has no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeInt(this.count)
        parcel.writeInt(this.total)
        parcel.writeLong(this.timeMillis)
        parcel.writeSerializable(this.dateTime)
    }

    class Creator : Parcelable.Creator<LeaveCircuitsWorkoutFragmentParameter> {
        override fun createFromParcel(source: Parcel): LeaveCircuitsWorkoutFragmentParameter {
            // The !! throws if the string slot reads back null, and the cast throws
            // ClassCastException if the serializable slot holds anything other than a DateTime.
            return LeaveCircuitsWorkoutFragmentParameter(
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readLong(),
                source.readSerializable() as DateTime
            )
        }

        override fun newArray(size: Int): Array<LeaveCircuitsWorkoutFragmentParameter?> {
            return arrayOfNulls<LeaveCircuitsWorkoutFragmentParameter>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaveCircuitsWorkoutFragmentParameter> = Creator()
    }
}
