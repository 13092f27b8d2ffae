/*
 * Carries the id, type, origin and class-group list of a workout insight as an analytics payload
 * that can cross process or Bundle boundaries through Parcel. writeToParcel and
 * CREATOR.createFromParcel form a pair that must agree on the field sequence (id, class group,
 * type, origin), so any field that is added or moved must change in both places together. Equality
 * stays data-class generated over the four constructor values, which are the same fields the
 * custom hashCode combines.
 */
package com.raltabex.analytics.core.insights

import android.os.Parcel
import android.os.Parcelable
import shared.StringDecryptor

data class WorkoutsInsightAnalyticsProperties(
    val insightId: String,
    val insightType: String,
    val insightOrigin: String,
    val insightClassGroup: List<String>
) : Parcelable {

    init {
        StringDecryptor.initialize(-5440415166131861398L)
    }

    // Hashed, printed and parcelled in this field order, not in constructor order.
    override fun hashCode(): Int {
        var result = insightId.hashCode()
        result = result * 31 + insightClassGroup.hashCode()
        result = result * 31 + insightType.hashCode()
        return result * 31 + insightOrigin.hashCode()
    }

    override fun toString(): String =
        "WorkoutsInsightAnalyticsProperties(insightId=$insightId, insightClassGroup=$insightClassGroup, " +
            "insightType=$insightType, insightOrigin=$insightOrigin)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(insightId)
        dest.writeStringList(insightClassGroup)
        dest.writeString(insightType)
        dest.writeString(insightOrigin)
    }

    companion object {
        init {
            StringDecryptor.initialize(-5440415166131861398L)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkoutsInsightAnalyticsProperties> {
            init {
                StringDecryptor.initialize(1934978253333735606L)
            }

            override fun createFromParcel(parcel: Parcel): WorkoutsInsightAnalyticsProperties {
                // Each read mirrors one write in writeToParcel, and the !! makes a parcel holding
                // a null string or list throw instead of building an instance.
                val insightId = parcel.readString()!!
                val insightClassGroup = parcel.createStringArrayList()!!
                val insightType = parcel.readString()!!
                val insightOrigin = parcel.readString()!!
                // Values arrive in parcel order, so the list that was read second is passed last
                // to fit the constructor.
                return WorkoutsInsightAnalyticsProperties(insightId, insightType, insightOrigin, insightClassGroup)
            }

            override fun newArray(size: Int): Array<WorkoutsInsightAnalyticsProperties?> = arrayOfNulls(size)
        }
    }
}
