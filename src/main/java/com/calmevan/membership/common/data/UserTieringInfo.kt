/*
 * Carries a user's tier data (rank, two discipline lists, tier name, quota info and tier type) and
 * turns it into a Parcel and back. writeToParcel emits the rank, then each list as a count
 * followed by enum names, then the tier name, the nested quota info and the tier type name. The
 * Creator reads the fields back in exactly that order, so the two methods must change together.
 */
package com.calmevan.membership.common.data

import android.os.Parcel
import android.os.Parcelable
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.protecteddto.membership.tiers.TierType

data class UserTieringInfo(
    val rank: Int,
    @JvmField val fitnessDisciplines: List<FitnessDiscipline>,
    val extraDisciplines: List<FitnessDiscipline>,
    val tierName: String,
    val quotaInfo: UserQuotaInfo,
    val tierType: TierType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rank)
        parcel.writeInt(fitnessDisciplines.size)
        // Enums go in by name, so the reader rebuilds them with valueOf, which throws on a name it
        // does not know.
        fitnessDisciplines.forEach { parcel.writeString(it.name) }
        parcel.writeInt(extraDisciplines.size)
        extraDisciplines.forEach { parcel.writeString(it.name) }
        parcel.writeString(tierName)
        // The quota info writes itself inline with no null marker, so it must be read at this same
        // position.
        quotaInfo.writeToParcel(parcel, flags)
        parcel.writeString(tierType.name)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UserTieringInfo> {
        override fun createFromParcel(parcel: Parcel): UserTieringInfo {
            return with(parcel) {
                val rank = readInt()

                val numFitnessDisciplines = readInt()
                // The count read just before sets the capacity; a count of zero gives an empty
                // list and skips the loop.
                val disciplinesList = ArrayList<FitnessDiscipline>(numFitnessDisciplines)
                for (i in 0 until numFitnessDisciplines) {
                    disciplinesList += FitnessDiscipline.valueOf(parcel.readString()!!)
                }

                val numExtraDisciplines = readInt()
                val extraDisciplinesList = ArrayList<FitnessDiscipline>(numExtraDisciplines)
                for (i in 0 until numExtraDisciplines) {
                    extraDisciplinesList += FitnessDiscipline.valueOf(parcel.readString()!!)
                }

                val tierName = readString()!!

                val quotaInfo = UserQuotaInfo.CREATOR.createFromParcel(this)
                val tierType = TierType.valueOf(readString()!!)

                UserTieringInfo(
                    rank,
                    disciplinesList,
                    extraDisciplinesList,
                    tierName,
                    quotaInfo,
                    tierType
                )
            }
        }

        override fun newArray(size: Int): Array<UserTieringInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTieringInfo> = Creator()
    }
}
