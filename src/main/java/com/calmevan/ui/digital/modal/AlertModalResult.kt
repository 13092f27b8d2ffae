/*
 * Parcelable result of a modal dialog, made of an optional label and a ModalAction, written as the
 * label and then the action's enum name.
 */
package com.calmevan.ui.digital.modal

import android.os.Parcel
import android.os.Parcelable
import common.ModalAction

/**
 * This class is the result set from the Modal Dialog
 */
data class AlertModalResult(val label: String?, val action: ModalAction) : Parcelable {
    override fun writeToParcel(parent: Parcel, flags: Int) {
        parent.writeString(label)
        parent.writeString(action.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AlertModalResult> {
        /**
         * The action is rebuilt with valueOf, so a null or unknown name throws rather than giving
         * a default.
         */
        override fun createFromParcel(parcel: Parcel) = AlertModalResult(
            parcel.readString(),
            ModalAction.valueOf(
                parcel.readString()!!
        ))

        override fun newArray(size: Int): Array<AlertModalResult?> = arrayOfNulls(size)

    }
}
