/*
 * Models four variants that can be written to and rebuilt from an Android Parcel: a stateless Add
 * object, a Remove holding a name and an id, and AddSuccess and RemoveSuccess each holding one
 * name. Each variant's writeToParcel writes its fields, and its nested Creator, exposed through a
 * CREATOR field, reads them back in the same order, so the two must always change together. The
 * variants with data compare by type and field values. Add is a Kotlin object, and its Creator
 * hands back that same instance, so it stays a singleton after a round trip.
 */
package com.calmevan.onboarding.digital.selectaccount.manage

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as JobScheduler

sealed class ManageAccountsConfirmationData : JobScheduler {

    object Add : ManageAccountsConfirmationData() {

        @JvmField
        val CREATOR: Parcelable.Creator<ManageAccountsConfirmationData.Add> = Creator()

        // The singleton carries no state; only a presence marker is written.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ManageAccountsConfirmationData.Add> {
            override fun createFromParcel(source: Parcel): ManageAccountsConfirmationData.Add {
                // Reading the marker int moves the parcel's read position past what writeToParcel
                // wrote. The value is not checked.
                source.readInt()
                // Returning the existing object instead of building a new one means identity
                // checks against Add still hold after unparceling.
                return Add
            }

            override fun newArray(size: Int): Array<ManageAccountsConfirmationData.Add?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both fields take part in equality, hashing and parceling, in the order name then id.
     */
    class Remove(
        @get:JvmName("cancel") val name: String,
        @get:JvmName("TargetApi") val id: String
    ) : ManageAccountsConfirmationData() {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ManageAccountsConfirmationData.Remove) {
                return false
            }
            // Both fields must match. For example, two instances with the same name but different
            // ids are unequal.
            if (this.name != other.name || this.id != other.id) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val result = name.hashCode()
            // Combines the hashes as 31 * name.hashCode() + id.hashCode(). This uses the same two
            // fields as equals, so equal instances always hash alike.
            return (result * 31) + id.hashCode()
        }

        override fun toString(): String {
            return "Remove(INotificationSideChannel=" + name + ", value=" + id + ')'
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order (name, then id) is the parcel layout. The Creator below depends on it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(id)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ManageAccountsConfirmationData.Remove> = Creator()
        }

        class Creator : Parcelable.Creator<ManageAccountsConfirmationData.Remove> {
            override fun createFromParcel(source: Parcel): ManageAccountsConfirmationData.Remove {
                // Reads the strings in write order, so swapping these calls would swap name and
                // id. Each !! throws a NullPointerException if a null string is read.
                return ManageAccountsConfirmationData.Remove(
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ManageAccountsConfirmationData.Remove?> {
                // Returns an array of the requested size with every slot null, for the framework
                // to fill.
                return arrayOfNulls(size)
            }
        }
    }

    class AddSuccess(@get:JvmName("INotificationSideChannel") val name: String) : ManageAccountsConfirmationData() {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Equality depends only on the type and the name. Because of the type check,
            // AddSuccess("a") never equals RemoveSuccess("a"), even though both have the same
            // shape.
            return other is ManageAccountsConfirmationData.AddSuccess && this.name == other.name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return "AddSuccess(SuppressLint=" + name + ')'
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The single string is the whole payload, and it matches the one readString in the
            // Creator.
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ManageAccountsConfirmationData.AddSuccess> = Creator()
        }

        class Creator : Parcelable.Creator<ManageAccountsConfirmationData.AddSuccess> {
            override fun createFromParcel(source: Parcel): ManageAccountsConfirmationData.AddSuccess {
                // The !! throws if the parcel yields a null string, so a null name can never be
                // built from a parcel.
                return ManageAccountsConfirmationData.AddSuccess(source.readString()!!)
            }

            override fun newArray(size: Int): Array<ManageAccountsConfirmationData.AddSuccess?> {
                return arrayOfNulls(size)
            }
        }
    }

    class RemoveSuccess(@get:JvmName("TargetApi") val name: String) :
        ManageAccountsConfirmationData() {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Same rule as AddSuccess: the type and the name both decide equality.
            return other is ManageAccountsConfirmationData.RemoveSuccess && this.name == other.name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return "RemoveSuccess(SuppressLint=" + name + ')'
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes only the name, which the Creator reads back as the sole constructor argument.
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ManageAccountsConfirmationData.RemoveSuccess> = Creator()
        }

        class Creator : Parcelable.Creator<ManageAccountsConfirmationData.RemoveSuccess> {
            override fun createFromParcel(source: Parcel): ManageAccountsConfirmationData.RemoveSuccess {
                // Rebuilds from one non-null string. A null read fails with a
                // NullPointerException.
                return ManageAccountsConfirmationData.RemoveSuccess(source.readString()!!)
            }

            override fun newArray(size: Int): Array<ManageAccountsConfirmationData.RemoveSuccess?> {
                return arrayOfNulls(size)
            }
        }
    }
}
