/*
 * Holds the rows of a tier comparison sheet and passes the sheet's close and confirm taps to the
 * host navigator. `initialize` reads the member's tier from the fragment parameter and asks the
 * items provider for matching rows. It stores them in a state flow that starts as null. `items`
 * exposes that flow with nulls removed, so collectors see nothing until `initialize` has run.
 * `Parameter` carries the tiering info through a Parcel so the sheet can be rebuilt.
 */
package com.calmevan.membership.gating.tiercomparison

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.membership.common.data.UserTieringInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter
import common.Initializable
import javax.inject.Inject as Injected
import shared.ParameterViewModel
import shared.TierComparisonItem
import shared.TierComparisonItemsProvider

class TierComparisonSheetFragmentViewModel @Injected constructor(
    private val sheetHost: TierComparisonSheetFragment.Navigator,
    private val titleFormatter: TierComparisonItemsProvider
) : ParameterViewModel<TierComparisonSheetFragmentViewModel.Parameter>(), Initializable {

    /**
     * Null marks "not loaded yet". Only `initialize` replaces it with a list.
     */
    private val mutableItems = MutableStateFlow<List<TierComparisonItem>?>(null)

    /**
     * Built once, so every read of `items` returns the same flow. Because it is a filtered
     * StateFlow, collectors get only the latest non-null list.
     */
    private val itemsFlow = mutableItems.asStateFlow().filterNotNull()

    override fun initialize() {
        // `parameter()` must already be set when this runs. `tierId()` is the extension at the end
        // of this file and returns `tierType`.
        val tierId = parameter().tieringInfo().tierId()
        // The provider looks rows up by the string form of the tier.
        mutableItems.value = titleFormatter.itemsFor(tierId.toString())
    }

    fun onCloseClicked() {
        sheetHost.close()
    }

    fun onConfirmClicked() {
        sheetHost.confirm()
    }

    val items: Flow<List<TierComparisonItem>>
        get() {
            return itemsFlow
        }

    data class Parameter(private val userTieringInfo: UserTieringInfo) : FragmentParameter {
        /**
         * A data class with one property, so the generated equals compares the same
         * `userTieringInfo` that this hash uses.
         */
        override fun hashCode(): Int {
            return userTieringInfo.hashCode()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes exactly one Parcelable. `readFromParcel` must read it back in the same way.
            parcel.writeParcelable(userTieringInfo, flags)
        }

        fun tieringInfo(): UserTieringInfo {
            return userTieringInfo
        }

        override fun toString(): String {
            return "Parameter(ProtoBufTypeBuilder=$userTieringInfo)"
        }

        /**
         * Naming the companion `CREATOR` gives the class the static `CREATOR` field that Android's
         * Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<Parameter> {
            override fun createFromParcel(parcel: Parcel): Parameter {
                return readFromParcel(parcel)
            }

            override fun newArray(size: Int): Array<Parameter?> {
                return createArray(size)
            }

            fun createArray(size: Int): Array<Parameter?> {
                return arrayOfNulls(size)
            }

            fun readFromParcel(parcel: Parcel): Parameter {
                return Parameter(
                    parcel.readParcelable<UserTieringInfo>(Parameter::class.java.classLoader)!!
                )
            }
        }
    }
}

/** The member's tier, which identifies the comparison's rows. */
private fun UserTieringInfo.tierId() = tierType
