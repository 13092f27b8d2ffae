/*
 * Bundles the actions shown in the modal with the navigation source and parcels them by hand:
 * first a count, then each action in turn, then the source. createFromParcel must read them back
 * in exactly that order.
 */
package com.calmevan.virtualcoach.common.nav.args

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.virtualcoach.common.actions.ModalAction

data class ActionsModalArgs(
    val actions: List<ModalAction>,
    val navigationSource: NavigationSource
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        // The count tells the reader how many actions follow; for two actions, the parcel holds 2,
        // then action one, then action two, then the source.
        dest.writeInt(actions.size)
        actions.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeParcelable(navigationSource, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionsModalArgs> = object : Parcelable.Creator<ActionsModalArgs> {
            override fun createFromParcel(parcel: Parcel): ActionsModalArgs {
                val size = parcel.readInt()
                val list = ArrayList<ModalAction>(size)
                for (i in 0 until size) {
                    // Each action is rebuilt with ModalAction's own creator, which mirrors the
                    // writeToParcel call on the writing side.
                    list.add(parcelableCreator<ModalAction>().createFromParcel(parcel))
                }
                return ActionsModalArgs(
                    list,
                    parcel.readParcelable<NavigationSource>(ActionsModalArgs::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ActionsModalArgs>(size)
        }
    }
}
