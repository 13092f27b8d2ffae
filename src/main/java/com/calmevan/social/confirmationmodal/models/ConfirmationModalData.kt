package com.calmevan.social.confirmationmodal.models

import android.os.Parcel
import android.os.Parcelable
import com.raltabex.common.android.util.TextResourceId
import app.ModalStyle

/**
 * The data class required for the confirmation modal
 *
 * @param title 'Title' text resource id of the modal
 * @param description 'Description' text resource id of the modal
 * @param confirmationButtonTitle 'Confirmation button' text resource id of the modal
 * @param cancelButtonTitle 'Cancel' text resource id of the modal
 */
data class ConfirmationModalData @JvmOverloads constructor(
    val title: TextResourceId,
    val description: TextResourceId?,
    val confirmationButtonTitle: TextResourceId,
    val cancelButtonTitle: TextResourceId,
    val modalStyle: ModalStyle = ModalStyle.Kinetic
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Write order must match createFromParcel: title, description, confirmation, cancel, then the
     * style name. Only description may be written as null; the other reads use !! and throw on
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(title, flags)
        dest.writeParcelable(description, flags)
        dest.writeParcelable(confirmationButtonTitle, flags)
        dest.writeParcelable(cancelButtonTitle, flags)
        // The style is stored by its enum name, and valueOf on read throws if that name no longer
        // matches a ModalStyle constant.
        dest.writeString(modalStyle.name)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ConfirmationModalData> {
            override fun createFromParcel(parcel: Parcel): ConfirmationModalData {
                // Arguments are read in the same order they were written; reordering either side
                // mixes up the texts.
                return ConfirmationModalData(
                    parcel.readParcelable<TextResourceId>(ConfirmationModalData::class.java.classLoader)!!,
                    parcel.readParcelable<TextResourceId>(ConfirmationModalData::class.java.classLoader),
                    parcel.readParcelable<TextResourceId>(ConfirmationModalData::class.java.classLoader)!!,
                    parcel.readParcelable<TextResourceId>(ConfirmationModalData::class.java.classLoader)!!,
                    ModalStyle.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ConfirmationModalData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
