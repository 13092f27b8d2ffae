/*
 * Maps the memberships passed in the parameter to options for display, and reports the id of the
 * picked one to an injected listener. initialize must run first, because both lists are lateinit.
 * Parameter is parcelled as a count followed by each membership, and CREATOR reads them back in
 * that order.
 */
package com.calmevan.membership.settings.switchmembership

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.membership.common.data.Membership
import javax.inject.Inject
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter
import common.Initializable
import shared.MembershipOption
import shared.ParameterViewModel

class SwitchMembershipFragmentViewModel @Inject constructor(
    private val listener: SwitchMembershipFragment.OnMembershipSelectedListener
) : ParameterViewModel<SwitchMembershipFragmentViewModel.Parameter>(), Initializable {

    private lateinit var memberships: List<Membership>
    lateinit var fetchers: List<MembershipOption>

    override fun initialize() {
        memberships = parameter.memberships
        // Makes one option per membership, in the same order. Owned memberships get null as the
        // third value and shared ones get the owner's user name.
        fetchers = memberships.map { membership ->
            when (membership) {
                is Membership.OwnedMembership -> MembershipOption(
                    membership.id,
                    membership.longName,
                    null
                )
                is Membership.SharedMembership -> MembershipOption(
                    membership.id,
                    membership.longName,
                    membership.sharedByOwnerUserName
                )
            }
        }
    }

    fun onFetcherSelected(fetcher: MembershipOption) {
        // Matches the option's fetchBy against membership ids, and the first match wins. first
        // throws NoSuchElementException if nothing matches.
        val membership = memberships.first { it.id == fetcher.fetchBy }

        listener.onMembershipSelected(membership.id)
    }

    data class Parameter(
        val memberships: List<Membership>
    ) : FragmentParameter {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Parameter> = object : Parcelable.Creator<Parameter> {
                // Entries are added as read, null included, like the generated parcel code
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): Parameter {
                    // The count is read first, as writeToParcel writes it, so the reads that
                    // follow stay aligned.
                    val size = parcel.readInt()
                    val memberships = ArrayList<Membership?>(size)
                    repeat(size) {
                        memberships.add(parcel.readParcelable(Parameter::class.java.classLoader))
                    }
                    // Unchecked cast: a null entry read from the parcel stays in the list.
                    return Parameter(memberships as List<Membership>)
                }

                override fun newArray(size: Int): Array<Parameter?> = arrayOfNulls(size)
            }
        }

        /**
         * Returns 0, so no special contents such as file descriptors are declared.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(memberships.size)
            memberships.forEach { membership ->
                parcel.writeParcelable(membership, flags)
            }
        }

        override fun toString() = "Parameter(findIgnoreUnknownProperties=$memberships)"
    }
}
