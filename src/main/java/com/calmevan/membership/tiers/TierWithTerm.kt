/*
 * Models a membership tier as an app type paired with a billing term that can be passed through
 * Android Parcels. Each subclass fixes its own app type, so a parcel carries only the term's enum
 * name, and the subclass's CREATOR looks that name up again. all() builds every app-type and term
 * pairing through TierFactory.
 */
package com.calmevan.membership.tiers

import android.os.Parcel
import android.os.Parcelable
import membership.AppType
import membership.Term
import membership.TierFactory

sealed class TierWithTerm(val app: AppType, open val term: Term) : Parcelable {
    companion object {

        /**
         * The outer loop runs over app types and the inner over terms, so items are grouped by app
         * type in enum order; for example, two of each give four items.
         */
        fun all(): List<TierWithTerm> {
            return ArrayList<TierWithTerm>().apply {
                for (appType in AppType.entries) {
                    for (term in Term.entries) {
                        add(TierFactory.create(appType, term))
                    }
                }
            }
        }
    }

    data class AppPlus(override val term: Term) : TierWithTerm(AppType.AppPlus, term) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The concrete class already implies the app type, so the term name alone lets
            // createFromParcel rebuild an equal value.
            parcel.writeString(term.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "AppPlus(findIgnoreUnknownProperties=$term)"
        }

        companion object {
            val MONTHLY = AppPlus(Term.Monthly)
            val YEARLY = AppPlus(Term.Yearly)

            @JvmField
            val CREATOR = object : Parcelable.Creator<AppPlus> {
                override fun createFromParcel(parcel: Parcel): AppPlus {
                    // The !! fails on a null string, and valueOf throws for a name absent from
                    // Term.
                    val term = Term.valueOf(parcel.readString()!!)
                    return AppPlus(term)
                }

                override fun newArray(size: Int): Array<AppPlus?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class AppOne(override val term: Term) : TierWithTerm(AppType.AppOne, term) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(term.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "AppOne(setIconSize=$term)"
        }

        companion object {
            val MONTHLY = AppOne(Term.Monthly)
            val YEARLY = AppOne(Term.Yearly)

            @JvmField
            val CREATOR = object : Parcelable.Creator<AppOne> {
                override fun createFromParcel(parcel: Parcel): AppOne {
                    // Reads back the single string that writeToParcel wrote, as the term name.
                    val term = Term.valueOf(parcel.readString()!!)
                    return AppOne(term)
                }

                override fun newArray(size: Int): Array<AppOne?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
